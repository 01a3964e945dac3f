/*
 * Describes a tag picker in a bookmark next-page payload: a type, a param_key string, a title, and
 * the BookmarkTag entries Gson reads from "items".
 */
package com.application.zomato.bookmarks.data

import app.bookmarks.deserialization.NextPageDeserializerBinding
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class NextPageBookmarkTagsItem(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("param_key") @Expose val key: String?,
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("items") @Expose val items: List<BookmarkTag>
) : NextPageDeserializerBinding, Serializable
