/*
 * ActionData payload carrying the text to copy, read from the JSON key text and nullable.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionData

data class CopyToClipboardData(@SerializedName("text") @Expose val text: String? = null) : ActionData
