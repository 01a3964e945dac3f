/*
 * Gson model for a banner's link target: a url, a deep link, an external url and a linkable type
 * and id, each read from its JSON key and null when that key is absent.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BannerAttribute : Serializable {
    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("deep_link")
    @Expose
    var deepLinkUrl: String? = null

    @SerializedName("linkable_type")
    @Expose
    var linkableType: String? = null

    @Expose
    @SerializedName("linkable_id")
    var linkableId: String? = null

    @Expose
    @SerializedName("external_url")
    var externalUrl : String? = null
}
