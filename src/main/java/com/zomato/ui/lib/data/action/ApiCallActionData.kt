/*
 * Describes an API call from JSON: a URL, postback parameters, a post body and the action to run
 * on success.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so each must be given when built in code.
 */
data class ApiCallActionData(
    @Expose
    @SerializedName("url")
    val url: String?,
    @Expose
    @SerializedName("postback_params")
    val postParams: String?,
    @Expose
    @SerializedName("post_body")
    val postBody: String?,
    @Expose
    @SerializedName("success_action")
    val successAction: ActionItemData?,
) : ActionData
