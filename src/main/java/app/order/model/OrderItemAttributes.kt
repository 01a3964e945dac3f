/*
 * Gson model of an order item's details; each field is nullable and stays null when its JSON key
 * is missing.
 */
package app.order.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.orderstatus.models.FwTextData

class OrderItemAttributes {

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    /**
     * Amount and base price stay strings as received, so arithmetic needs parsing first.
     */
    @SerializedName("amount")
    @Expose
    var amount: String? = null

    @SerializedName("base_price")
    @Expose
    var basePrice: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("veg_tag_image")
    @Expose
    var vegTagImage: String? = null

    @SerializedName("calories")
    @Expose
    var calories: String? = null

    /**
     * Untyped entries; Gson fills them with its generic maps, lists, strings or doubles.
     */
    @SerializedName("taxes_per_item")
    @Expose
    var taxesPerItem: List<Any>? = null

    @SerializedName("cancelled_text")
    @Expose
    var cancelledText: FwTextData? = null
}
