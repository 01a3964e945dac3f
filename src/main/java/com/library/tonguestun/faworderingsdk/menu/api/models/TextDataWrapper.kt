/*
 * Wraps one nullable TextData read from the "title" key, giving a filter state a single label.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class TextDataWrapper(@SerializedName("title") @Expose val text: TextData? = null) : Serializable
