package app.restaurant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bookmark state of a restaurant page's metadata: whether the user has bookmarked it, and
 * whether the bookmark button may be used at all (any value other than 1 disables it).
 */
class BookmarkData : Serializable {
    @SerializedName("bookmarked")
    @Expose
    var bookmarked: Boolean? = null

    @SerializedName("is_enabled")
    @Expose
    var isEnabled: Int? = null
}
