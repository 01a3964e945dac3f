/*
 * Carries a carousel section's payload as parsed by Gson; both the photo category and the item
 * list are nullable, so absent keys read as null.
 */
package infinity.booking.model

import com.application.zomato.infinity.booking.models.InfinityBookingModel
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CarouselData(
    @SerializedName("photo_category") @Expose val photoCategory: String?,
    @SerializedName("items") @Expose val carouselItemList: List<CarouselItemModel>?
) : InfinityBookingModel.TypeData.Payload
