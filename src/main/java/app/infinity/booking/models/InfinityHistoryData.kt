package app.infinity.booking.models

import com.zomato.ui.lib.data.text.TextData

/**
 * History section with a title and its bookings. Both fields are nullable.
 */
class InfinityHistoryData(@field:d.k.e.z.a @field:d.k.e.z.c("title") val sectionTitle: TextData?,
                          @field:d.k.e.z.a @field:d.k.e.z.c("bookings") val bookingList: List<BookingModel>?) {

    override fun equals(other: Any?) =
            this === other || (other is InfinityHistoryData && sectionTitle == other.sectionTitle && bookingList == other.bookingList)

    /**
     * Uses the 31-multiplier pattern, and a null title or null list adds 0.
     */
    override fun hashCode() = sectionTitle.hashCode().times(31).plus(bookingList?.hashCode() ?: 0)

    override fun toString() = "InfinityHistoryData(sectionTitle=$sectionTitle, bookingList=$bookingList)"
}
