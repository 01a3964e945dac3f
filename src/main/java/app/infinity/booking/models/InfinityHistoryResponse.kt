/*
 * Gson fills the top-level booking history reply: a list of sections, the text to show when there
 * are no bookings, and a has_more number. Value equality covers all three fields.
 */
package app.infinity.booking.models

class InfinityHistoryResponse(
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("sections") val sectionList: List<InfinityHistoryData>?,
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("zero_booking_message") val noBookingText: String?,
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("has_more") val hasMore: Int
) {
    override fun equals(other: Any?) =
            this === other || (other is InfinityHistoryResponse && sectionList == other.sectionList &&
                    noBookingText == other.noBookingText && hasMore == other.hasMore)

    /**
     * hasMore is added as its own hash; e.g. a null list, null text and hasMore 1 give
     * (0*31+0)*31+1 = 1.
     */
    override fun hashCode() = sectionList.hashCode().times(31).plus(noBookingText.hashCode()).times(31).plus(hasMore)

    override fun toString() = "InfinityHistoryResponse(sectionList=$sectionList, noBookingText=$noBookingText, hasMore=$hasMore)"
}
