package com.library.zomato.ordering.feed.snippet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One item of a feed tag row: its type and the tag's data, whose text is what the tag shows.
 */
data class SingleTagSnippetDataContainer(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("data") @Expose val data: FeedTagData.Data?
)
