package app.restaurant.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a restaurant page shares: a title and the link, sent together as the share text.
 */
class ShareData2 : Serializable {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
