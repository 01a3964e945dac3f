/*
 * Gson fills a booking's state text, the colour for that state and its list of detail pairs from
 * "state", "state_color" and "details". Equality, hashing and toString work on these three values.
 */
package app.infinity.booking.models

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

class BookingInfoModel(@field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("state") val bookingState: TextData?,
                       @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("state_color") @JvmField val stateColor: ColorData?,
                       @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("details") @JvmField val detailList: List<BookingDetailModel>?) {

    override fun equals(other: Any?) =
            this === other || (other is BookingInfoModel && bookingState == other.bookingState && stateColor == other.stateColor && detailList == other.detailList)

    /**
     * Folds the three hashes in field order with a multiplier of 31, and a null field counts as 0;
     * e.g. hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    override fun hashCode() = bookingState.hashCode().times(31).plus(stateColor?.hashCode() ?: 0).times(31)
            .plus(detailList?.hashCode() ?: 0)

    override fun toString() = "BookingInfoModel(bookingState=$bookingState, stateColor=$stateColor, detailList=$detailList)"
}
