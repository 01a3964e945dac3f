package app.user.cover.data.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * A null list, for example a missing "photos" key, means no photos are shown.
 */
data class CoverPhotosResponse(
    @Expose
    @SerializedName("photos")
    val coverPhotos: List<CoverPhoto>? = null
)
