/*
 * Pairs an icon url with active and inactive icons, each carried as an EncodedPayload with id,
 * checksum and data.
 */
package app.pagedata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ToggleIconData {
    @SerializedName("url")
    @Expose
    var url: String?= null

    @SerializedName("active")
    @Expose
    var activeIcon: EncodedPayload?= null

    @SerializedName("inactive")
    @Expose
    var inactiveIcon: EncodedPayload?= null
}
