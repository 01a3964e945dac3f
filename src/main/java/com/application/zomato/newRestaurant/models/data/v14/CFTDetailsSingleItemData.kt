/*
 * Serializable title and subtitle pair forming one entry in the CFTDetailsSectionItemData items
 * list; either text may be null.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class CFTDetailsSingleItemData(
    @SerializedName("title") @Expose var title: TextData?,
    @SerializedName("subtitle") @Expose var subtitle: TextData?
) : Serializable
