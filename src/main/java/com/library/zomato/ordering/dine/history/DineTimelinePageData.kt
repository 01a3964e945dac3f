/*
 * Gson-mapped dine timeline page: status and message, a navigation header, the timeline items, and
 * paging values from has_more and next_start. Every field defaults to null when its key is absent.
 */
package com.library.zomato.ordering.dine.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DineTimelinePageData(
    @SerializedName("status") @Expose val status: String? = null,
    @SerializedName("message") @Expose val message: String? = null,
    @SerializedName("navigation_header")
    @Expose
    val navigationHeader: HistoryOrderNavigationHeader? = null,
    @SerializedName("has_more") @Expose var hasMore: Int? = null,
    @SerializedName("next_start") @Expose var startCount: Int? = null,
    @SerializedName("timeline_items")
    @Expose
    val timelineItems: List<DineTimelineItemData>? = null
) : Serializable
