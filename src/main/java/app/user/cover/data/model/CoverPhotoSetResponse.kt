/*
 * Gson model of the set reply; only a status equal to "success" counts as success.
 */
package app.user.cover.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoverPhotoSetResponse(

    @Expose
    @SerializedName("status")
    val status: String? = ""
)
