/*
 * Holds the texts, image, footer and deeplink of one item, which Gson fills from the JSON keys
 * named in each @SerializedName. Every field stays null when its key is absent, and Serializable
 * lets Java serialization write the item out.
 */
package com.application.zomato.restaurant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class InfinityData : Serializable {
    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null

    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("left_detail_text")
    var leftDetailText: TextData? = null

    @Expose
    @SerializedName("right_detail_text")
    var rightDetailText: TextData? = null

    @Expose
    @SerializedName("footer_text")
    var footerText: String? = null

    @Expose
    @SerializedName("deeplink")
    var deepLink: String? = null
}
