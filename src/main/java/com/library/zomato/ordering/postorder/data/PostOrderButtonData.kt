/*
 * List item for a button with a title and a next_page_api string, built by PostOrderDeserializer
 * for the POST_ORDER_BUTTON type.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PostOrderButtonData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("next_page_api")
    @Expose
    val nextPageApi: String?
) : UniversalRvData
