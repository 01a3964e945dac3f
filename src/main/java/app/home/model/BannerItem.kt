/*
 * Gson model of a banner with id, type, sequence and attributes read from the same-named JSON
 * keys; a missing sequence stays 0.
 */
package app.home.model

import com.library.tonguestun.faworderingsdk.home.models.BannerAttribute

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BannerItem {

    @Expose
    @SerializedName("id")
    var id: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("sequence")
    var sequence: Int = 0

    @Expose
    @SerializedName("attributes")
    var attributes: BannerAttribute? = null
}
