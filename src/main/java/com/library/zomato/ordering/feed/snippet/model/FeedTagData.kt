/*
 * Gson model of one feed tag: a type string, an optional Data header with its own type and text,
 * and the list of tag items shown under it.
 */
package com.library.zomato.ordering.feed.snippet.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FeedTagData(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("data") @Expose val data: Data?,
    @SerializedName("items") @Expose val items: List<SingleTagSnippetDataContainer>?
) {

    companion object {

        /**
         * These are the known values for type. Nothing in this class checks type against them.
         */
        const val FEED_TAG_TYPE_POSITIVE = "POSITIVE"
        const val FEED_TAG_TYPE_NEGATIVE = "NEGATIVE"
    }

    inner class Data(
        @SerializedName("type") @Expose val type: String?,
        @SerializedName("text") @Expose val text: String?
    )
}
