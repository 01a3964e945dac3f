/*
 * Top-level Gson model of one deals-history page, whose timeline holds titled blocks that each
 * carry their own sections.
 */
package app.deals.history.data

/**
 * hasMore is read by DealsHistoryViewModel.hasMorePages, where only 1 means another page exists.
 * start is passed back unchanged as the start of the next load-more request.
 */
class DealsHistoryPageData(
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("page_title") var pageTitle: String? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("timeline") var timeline: List<DealsHistoryTimeline>? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("has_more") var hasMore: Int? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("start") var start: Int? = null,
    @com.google.gson.annotations.Expose @com.google.gson.annotations.SerializedName("zero_booking_message") var zeroBookingMessage: String? = null
)
