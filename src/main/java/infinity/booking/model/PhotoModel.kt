/*
 * Photo reference with an ID and a URL, both strings and both nullable.
 */
package infinity.booking.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PhotoModel(
    @SerializedName("photo_id") @Expose val photoID: String?,
    @SerializedName("url") @Expose val photoURL: String?
)
