/*
 * Settings for one text input: title, prefilled text, hint, a param_key, a maximum length with
 * optional error text, and a warning length.
 */
package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class TextInputField(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("prefill") @Expose val prefill: TextData?,
    @SerializedName("hint") @Expose val hint: TextData?,
    @SerializedName("param_key") @Expose val key: String?,
    @SerializedName("max_length") @Expose val maxLength: Int?,
    @SerializedName("max_length_error") @Expose val errorMessage: TextData? = null,
    @SerializedName("warning_length") @Expose val warningLength: Int?
) : Serializable
