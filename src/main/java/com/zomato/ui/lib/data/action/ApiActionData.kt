/*
 * Names an API endpoint and its post parameters read from JSON.
 */
package com.zomato.ui.lib.data.action

import app.ui.models.callback.ResultCallback
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ApiActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("post_params")
    val params: String? = null,
    var completionListener: ResultCallback? = null,
) : ActionData
