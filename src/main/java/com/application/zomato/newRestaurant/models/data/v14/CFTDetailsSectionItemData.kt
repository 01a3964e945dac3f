/*
 * Gson-mapped item of the CFT details section, holding a title, two subtitles, a nested list of
 * single rows and a tooltip button.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

data class CFTDetailsSectionItemData(
    @SerializedName("title") @Expose var title: TextData?,
    @SerializedName("subtitle1") @Expose var subtitle1: TextData?,
    @SerializedName("subtitle2") @Expose var subtitle2: TextData?,
    @SerializedName("items") @Expose var cftItems: List<CFTDetailsSingleItemData>?,
    @SerializedName("tooltip_button") @Expose var toolTipText: ButtonData?
) : RestaurantSectionItem
