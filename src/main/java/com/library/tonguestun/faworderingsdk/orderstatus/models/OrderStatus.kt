/*
 * Top-level response that holds the order's OrderStatusContainer under the JSON key data.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class OrderStatus  : Serializable{

    @c("data")
    @a
    val data: OrderStatusContainer? = null
}
