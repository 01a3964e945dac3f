package app.user.cover.data.model

import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Only a status equal to "success" counts as a successful change.
 */
data class CoverPhotoSetResponse(

    @Expose
    @SerializedName("status")
    val status: String? = ""
)
