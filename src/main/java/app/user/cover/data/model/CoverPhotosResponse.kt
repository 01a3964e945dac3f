/*
 * Gson model of the cover photo list; photos can be null, which the callbacks' safe calls
 * tolerate.
 */
package app.user.cover.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoverPhotosResponse(
    @Expose
    @SerializedName("photos")
    val coverPhotos: List<CoverPhoto>? = null
)
