/*
 * Gson fills the restaurant shown on a booking: title and subtitle texts, an image URL string and
 * a share_enabled number. resTitle and resSubtitle carry @JvmField, so Java callers read them as
 * plain fields, while the other two go through getters.
 */
package app.infinity.booking.models

import com.zomato.ui.lib.data.text.TextData

class RestaurantInfoModel(@field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("title") @JvmField val resTitle: TextData?,
                          @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("subtitle") @JvmField val resSubtitle: TextData?,
                          @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("image_url") val resImageUrl: String?,
                          @field:com.google.gson.annotations.Expose @field:com.google.gson.annotations.SerializedName("share_enabled") val isShareEnabled: Int?) {

    override fun equals(other: Any?) =
            this === other || (other is RestaurantInfoModel && resTitle == other.resTitle && resSubtitle == other.resSubtitle && resImageUrl == other.resImageUrl && isShareEnabled == other.isShareEnabled)

    /**
     * Each nullable field hashes to 0 when null before being folded in with the multiplier 31.
     */
    override fun hashCode() = resTitle.hashCode().times(31).plus(resSubtitle.hashCode())
            .times(31).plus(resImageUrl.hashCode()).times(31).plus(isShareEnabled.hashCode())

    override fun toString() = "RestaurantInfoModel(resTitle=$resTitle, resSubtitle=$resSubtitle," +
            " resImageURL=$resImageUrl, isShareEnabled=$isShareEnabled)"
}
