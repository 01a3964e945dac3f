/*
 * Header section payload with title, subtitle and rating blocks plus an info string. @JvmField
 * exposes each property as a public field, so Java callers read header.title directly instead of
 * calling a getter.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

data class HeaderSection(
    @SerializedName("title") @Expose @JvmField val title: TextData?,
    @SerializedName("subtitle") @Expose @JvmField val subTitle: TextData?,
    @SerializedName("rating") @Expose @JvmField val rating: RatingData?,
    @SerializedName("info") @Expose @JvmField val info: String?
) : InfinityBookingModel.TypeData.Payload
