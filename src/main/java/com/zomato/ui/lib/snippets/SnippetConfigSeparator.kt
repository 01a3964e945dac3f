/*
 * Gson model that wraps one optional separator style, read from the JSON key "type".
 */
package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SnippetConfigSeparator(@SerializedName("type") @Expose val snippetConfigSeparatorType: SnippetConfigSeparatorType?) : Serializable
