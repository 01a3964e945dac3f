/*
 * Holds one menu item's details as Gson reads them. The class is open, so other models can extend
 * it with more fields. Every field is nullable and stays null when its key is absent.
 */
package com.library.tonguestun.faworderingsdk.menu.api.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData
import java.io.Serializable

open class MenuItemAttribute : Serializable {
    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    /**
     * A nullable Double, so a missing price is null, not zero.
     */
    @SerializedName("price")
    @Expose
    var price: Double? = null

    @SerializedName("veg_tag_image")
    @Expose
    var vegTagImage: String? = null

    @SerializedName("vendor_name")
    @Expose
    var vendorName: String? = null

    @SerializedName("calories")
    @Expose
    var calories: String? = null

    /**
     * Read from the tax key; null means the key was absent.
     */
    @SerializedName("tax")
    @Expose
    var shouldApplyTax: Boolean? = null

    @SerializedName("is_veg")
    @Expose
    var isVeg: Boolean? = null

    /**
     * Int from veg_type, kept alongside the Boolean isVeg.
     */
    @SerializedName("veg_type")
    @Expose
    var vegTypeStatus: Int? = null

    @SerializedName("tags")
    @Expose
    var itemTags: List<TagData>? = null

    /**
     * Read from item_filter; the name differs from the key.
     */
    @SerializedName("item_filter")
    @Expose
    var itemsFilter: List<String>? = null
}
