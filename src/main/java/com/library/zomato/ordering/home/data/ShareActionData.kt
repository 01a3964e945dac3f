package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

/**
 * Action payload of a "share" click: the text to share and an optional link sent after it. Either
 * is null when its key is missing.
 */
data class ShareActionData(
    @SerializedName("text") @Expose val text: String? = null,
    @SerializedName("url") @Expose val url: String? = null
) : ActionData
