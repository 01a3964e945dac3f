/*
 * Gson fills this title and subtitle pair of a booking detail from the JSON keys "title" and
 * "subtitle"; either may be null.
 */
package app.infinity.booking.models

import com.zomato.ui.lib.data.text.TextData

class BookingDetailModel(@field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("title") val title: TextData?,
                         @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("subtitle") val subtitle: TextData?) {

    override fun equals(other: Any?) =
            this === other || (other is BookingDetailModel && title == other.title && subtitle == other.subtitle)

    /**
     * Kotlin's hashCode on a null TextData gives 0, so a pair with both texts null hashes to 0,
     * matching equals.
     */
    override fun hashCode() = title.hashCode().times(31).plus(subtitle?.hashCode() ?: 0)

    override fun toString() = "BookingDetailModel(detailTitle=$title, detailSubTitle=$subtitle)"
}
