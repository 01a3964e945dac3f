/*
 * Holds one food counter's attributes as Gson reads them from the attributes object of
 * MenuResponseContainer. These are display details, tags, the counter's menu grouped into
 * categories, taxes, filters and status texts. Every field is nullable and stays null when its key
 * is absent, except openNow. @Expose keeps each field included even when Gson is set to exclude
 * unannotated fields. Serializable lets the object travel in a Bundle.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.home.models.SnippetCafeData
import com.library.tonguestun.faworderingsdk.home.models.TextColorAttr
import com.library.tonguestun.faworderingsdk.tax.api.models.TaxInfo
import com.library.tonguestun.faworderingsdk.viewrender.snippetLinkabletextwithimage.SnippetBeldeRiaWithImageData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import java.io.Serializable

class FoodCounterAttributes : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    /**
     * Read from the JSON key image, not image_url.
     */
    @SerializedName("image")
    @Expose
    var imageUrl: String? = null

    /**
     * Starts as true, so a response without open_now_flag reads as open.
     */
    @SerializedName("open_now_flag")
    @Expose
    val openNow: Boolean = true

    @SerializedName("rating_obj")
    @Expose
    var rating: RatingData? = null

    @SerializedName("serving_end")
    @Expose
    var servingEnd: String? = null

    @SerializedName("vendor_name")
    @Expose
    var vendorName: String? = null

    /**
     * Shares the icon, text and color shape with fssaiLicense.
     */
    @SerializedName("waiting_time")
    @Expose
    var waitingTime: IconTextData? = null

    @SerializedName("counter_feature_tiles")
    @Expose
    var featureTiles: List<ImageTextSnippetDataType42>? = null

    /**
     * Mapped from counter_temperature_check; the name differs from the key.
     */
    @SerializedName("counter_temperature_check")
    @Expose
    var staffTemperatureCheckInfo: SnippetBeldeRiaWithImageData? = null

    @SerializedName("image_tag")
    @Expose
    var imageTag: TagData? = null

    @SerializedName("counter_tag")
    @Expose
    var counterTag: TagData? = null

    /**
     * Filled from the food_items key, not from a key named after menu categories.
     */
    @SerializedName("food_items")
    @Expose
    var menuCategories: List<MenuCategory>? = null

    @SerializedName("fssai_license")
    @Expose
    var fssaiLicense: IconTextData? = null

    /**
     * Read from cafe_info.
     */
    @SerializedName("cafe_info")
    @Expose
    var currentCafeInfo: SnippetCafeData? = null

    @SerializedName("taxes")
    @Expose
    var taxes: TaxInfo? = null

    @SerializedName("filter_info")
    @Expose
    var filterInfo: FilterInfo? = null

    @SerializedName("counter_serving_status")
    @Expose
    var counterServingStatus: TextData? = null

    @SerializedName("counter_status_text")
    @Expose
    var counterStatusText: TextColorAttr? = null

    @SerializedName("counter_temperature_popup")
    @Expose
    var counterTemperaturePopup: CounterTemperatureInfoPopup? = null
}
