package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only url is exposed; requestCode is left null by Gson and must be assigned before use.
 */
data class DeeplinkActionData(
    @Expose
    @SerializedName("url")
    val url: String?,

    // Request code set at runtime; not read from JSON.
    var requestCode: Int?,
) : ActionData
