/*
 * Gson fills one section of the booking history: a section title and the list of BookingModel
 * entries under "bookings". Either may be null, and equality compares the title and the whole list
 * element by element.
 */
package app.infinity.booking.models

import com.zomato.ui.lib.data.text.TextData

class InfinityHistoryData(@field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("title") val sectionTitle: TextData?,
                          @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("bookings") val bookingList: List<BookingModel>?) {

    override fun equals(other: Any?) =
            this === other || (other is InfinityHistoryData && sectionTitle == other.sectionTitle && bookingList == other.bookingList)

    /**
     * A null title or list contributes 0, so a section with both null hashes to 0.
     */
    override fun hashCode() = sectionTitle.hashCode().times(31).plus(bookingList?.hashCode() ?: 0)

    override fun toString() = "InfinityHistoryData(sectionTitle=$sectionTitle, bookingList=$bookingList)"
}
