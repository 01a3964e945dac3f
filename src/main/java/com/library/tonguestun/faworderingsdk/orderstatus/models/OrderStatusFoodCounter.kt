/*
 * Lists an order's food counter entries from the JSON key data; null when that key is absent.
 */
package com.library.tonguestun.faworderingsdk.orderstatus.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

class OrderStatusFoodCounter : Serializable {

    @c("data")
    @a
    val data : List<OrderStatusFoodCounterContainer>?= null

}
