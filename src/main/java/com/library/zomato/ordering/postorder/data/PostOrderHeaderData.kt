/*
 * Header item with a title and an optional action button, chosen for POST_ORDER_HEADER and
 * inheriting the bottom separator setting.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOrderHeaderData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("action_button")
    @Expose
    val actionButton: ActionButtonData?
) : PostOrderBaseData(), UniversalRvData
