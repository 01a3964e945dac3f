/*
 * Gson model of one cover photo; isSet is 1 for the chosen photo, and the set callback changes
 * these fields in place.
 */
package app.user.cover.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CoverPhoto(
    @Expose
    @SerializedName("id")
    var id: String? = "",

    @Expose
    @SerializedName("url")
    var url: String? = "",

    @Expose
    @SerializedName("is_set")
    var isSet: Int = 0
) {
    /**
     * Copy constructor that builds a new instance with the same id, url and isSet.
     */
    constructor(coverPhoto: CoverPhoto) : this(coverPhoto.id, coverPhoto.url, coverPhoto.isSet)
}
