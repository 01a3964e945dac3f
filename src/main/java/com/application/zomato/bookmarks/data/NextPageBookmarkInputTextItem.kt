/*
 * Carries one text-input element of a bookmark next-page payload, a type string and its
 * TextInputField settings, both nullable and read by Gson.
 */
package com.application.zomato.bookmarks.data

import app.bookmarks.deserialization.NextPageDeserializerBinding
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NextPageBookmarkInputTextItem(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("text_input") @Expose val textInputField: TextInputField?
) : NextPageDeserializerBinding, Serializable
