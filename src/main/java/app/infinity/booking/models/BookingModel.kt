/*
 * Gson builds one booking entry from JSON: its id, restaurant info, booking info, rating data and
 * whether to show the rating section. The rating data type is the confirmation package's
 * RatingData, imported under the alias RatingData2. Equality and hashing compare all five values.
 */
package app.infinity.booking.models

import app.infinity.confirmation.models.RatingData as RatingData2

class BookingModel(
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("id") val bookingId: Int?,
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("res_info") @JvmField val restaurantInfo: RestaurantInfoModel?,
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("booking_info") @JvmField val bookingInfo: BookingInfoModel?,
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("rating_data") @JvmField val ratingData: RatingData2?,
        @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("should_show_rating_section") @JvmField val shouldShowRatingSection: Boolean?

) {
    override fun equals(other: Any?) =
            this === other || (other is BookingModel && bookingId == other.bookingId && restaurantInfo == other.restaurantInfo && bookingInfo == other.bookingInfo && ratingData == other.ratingData && shouldShowRatingSection == other.shouldShowRatingSection)

    /**
     * The nullable receivers use Kotlin's hashCode extension, which yields 0 for null, so each
     * absent field adds 0 before the next multiply by 31.
     */
    override fun hashCode() = bookingId.hashCode().times(31).plus(restaurantInfo.hashCode())
            .times(31).plus(bookingInfo.hashCode()).times(31).plus(ratingData.hashCode()).times(31).plus(shouldShowRatingSection.hashCode())

    override fun toString() = "BookingModel(bookingID=$bookingId, restaurantInfo=$restaurantInfo," +
            " bookingInfo=$bookingInfo, ratingData=$ratingData, shouldShowRatingSection=$shouldShowRatingSection)"
}
