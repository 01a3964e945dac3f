/*
 * Wraps one food counter as a type, id and attributes triple, putting the parsed attributes one
 * level below the fields that identify it.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OrderStatusFoodCounterContainer : Serializable  {
    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("attributes")
    @Expose
    var attributes: OrderStatusFoodCounterAttributes? = null
}
