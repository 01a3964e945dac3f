/*
 * Gson model of one home entry's display attributes: names, image, opening state, waiting time,
 * tags, rating and tax. Its top_tags and bottom_tags lists also serve as the TopTagsProvider and
 * BottomTagsProvider values, so it can be passed wherever those providers are read.
 */
package com.library.tonguestun.faworderingsdk.home.models

import com.library.tonguestun.faworderingsdk.tax.api.models.TaxInfo
import app.cytelix.data.BottomTagsProvider
import app.cytelix.data.TopTagsProvider
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HomeResponseAttribute : Serializable , BottomTagsProvider, TopTagsProvider {
    @Expose
    @SerializedName("image")
    var image: String? = null

    @Expose
    @SerializedName("name")
    var name: String?  = null

    @Expose
    @SerializedName("optional_name")
    var optionalName: String?  = null

    /**
     * This has three states: true, false, or null when the response leaves open_now out.
     */
    @Expose
    @SerializedName("open_now")
    var openNow: Boolean?  = null

    @Expose
    @SerializedName("open_now_text")
    var openNowText: TextColorAttr? = null

    /**
     * The value is kept as the raw string from the response; nothing here parses it as a time.
     */
    @Expose
    @SerializedName("serving_end")
    var servingEnd: String? = null

    @Expose
    @SerializedName("vendor_name")
    var vendorName: String? = null

    @Expose
    @SerializedName("waiting_time")
    var waitingTime: TextColorAttr? = null

    @Expose
    @SerializedName("counter_serving_status")
    var counterServingStatus: TextData? = null

    @Expose
    @SerializedName("counter_tag")
    var counterTag: RatingData? = null

    @Expose
    @SerializedName("image_tag")
    var imageTag: TagData? = null

    @SerializedName("rating_obj")
    @Expose
    var rating: RatingData? = null

    @SerializedName("tax")
    @Expose
    var tax: TaxInfo? = null

    @SerializedName("bottom_tags")
    @Expose
    override var bottomTags: List<TagData>? = null

    @SerializedName("top_tags")
    @Expose
    override var topTags: List<TagData>? = null
}
