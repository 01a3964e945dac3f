/*
 * Holds one carousel entry: a type string and the photo read from the clickable_photo key, both
 * nullable.
 */
package infinity.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CarouselItemModel(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("clickable_photo") @Expose val photoList: PhotoModel?
)
