/*
 * Button model whose title and optional type, click action data and deeplink strings are filled by
 * Gson from the JSON keys in each annotation.
 */
package com.library.zomato.ordering.postorder.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ActionButtonData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("type")
    @Expose
    val actionType: String? = null,
    @SerializedName("click_action_data")
    @Expose
    val clickActionData: String? = null,
    @SerializedName("deeplink")
    @Expose
    val deeplink: String? = null
)
