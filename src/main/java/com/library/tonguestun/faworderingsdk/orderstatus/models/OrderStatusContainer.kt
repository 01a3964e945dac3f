/*
 * Wraps one order's id and type with its OrderStatusAttributes; OrderStatus reaches the attributes
 * through this layer, and any of them may be null.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class OrderStatusContainer  : Serializable{

    @c("id")
    @a
    val id: String? = null

    @c("type")
    @a
    val type: String? = null

    @c("attributes")
    @a
    val attributes: OrderStatusAttributes? = null



}
