/*
 * Holds one food counter's order status as Gson fills it from the JSON keys named in
 * @SerializedName. Every field is nullable and starts as null, so a key missing from the payload
 * leaves its field null and readers must null-check. Java serialization of this object needs each
 * nested type it holds to be Serializable too.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import app.order.model.OrderItemsResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class OrderStatusFoodCounterAttributes : Serializable {

    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("order_detail_text")
    @Expose
    var orderDetailText: TextData? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("tax_number")
    @Expose
    var taxNumber: String? = null

    @SerializedName("food_items")
    @Expose
    var foodItems: OrderItemsResponse? = null

    @SerializedName("status_icon")
    @Expose
    var statusIcon: FwOrderStatusImageData? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("status_text")
    @Expose
    var statusText: FwTextData? = null

    @SerializedName("status_subtext")
    @Expose
    var statusSubtext: FwTextData? = null

    @SerializedName("live_status")
    @Expose
    var orderLiveStatus: OrderLiveStatusData? = null
}
