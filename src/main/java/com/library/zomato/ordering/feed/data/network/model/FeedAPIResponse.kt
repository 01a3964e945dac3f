/*
 * Gson model for a feed page: results carries the snippets to show, and has_more and start let
 * callers request the next page. If enable_comments is missing, it reads as false.
 */
package com.library.zomato.ordering.feed.data.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData

data class FeedAPIResponse(
    @Expose
    @SerializedName("has_more")
    val hasMore: Boolean?,

    @Expose
    @SerializedName(value = "enable_comments")
    val enableComments: Boolean = false,

    @Expose
    @SerializedName("start")
    val start: Int?,

    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>?,

    @Expose
    @SerializedName("api_time_ms")
    val apiTimeMs: Int?,

    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("message")
    val message: String?
)
