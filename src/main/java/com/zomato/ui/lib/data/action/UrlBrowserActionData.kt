/*
 * Holds one nullable url string, parsed from url, as ActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UrlBrowserActionData(@SerializedName("url") @Expose val url: String?) : ActionData
