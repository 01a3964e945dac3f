/*
 * Gson model for one benefit entry, pairing an image with a deeplink; all three fields are
 * nullable.
 */
package app.gold.benefit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GoldDeeplinkItem {
    @SerializedName("id")
    @Expose
    val id: String? = ""

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("deeplink")
    @Expose
    var deeplink: String? = null
}
