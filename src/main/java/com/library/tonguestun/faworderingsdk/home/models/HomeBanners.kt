/*
 * Gson model whose data key holds the list of BannerItem entries; the list is null when the key is
 * absent.
 */
package com.library.tonguestun.faworderingsdk.home.models

import app.home.model.BannerItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeBanners : Serializable {
    @SerializedName("data")
    @Expose
    var data: ArrayList<BannerItem>? = null
}
