package app.deals.history.data

/**
 * The server reports has_more as an integer flag, with 1 meaning more pages. The start value is
 * passed back unchanged as the next page offset.
 */
class DealsHistoryPageData(
    @d.k.e.z.a @d.k.e.z.c("page_title") var pageTitle: String? = null,
    @d.k.e.z.a @d.k.e.z.c("timeline") var timeline: List<DealsHistoryTimeline>? = null,
    @d.k.e.z.a @d.k.e.z.c("has_more") var hasMore: Int? = null,
    @d.k.e.z.a @d.k.e.z.c("start") var start: Int? = null,
    @d.k.e.z.a @d.k.e.z.c("zero_booking_message") var zeroBookingMessage: String? = null
)
