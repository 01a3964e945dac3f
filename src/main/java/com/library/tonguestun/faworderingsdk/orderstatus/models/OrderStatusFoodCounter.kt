package com.library.tonguestun.faworderingsdk.orderstatus.models

import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * A missing data key leaves the counter list null.
 */
class OrderStatusFoodCounter : Serializable {

    @c("data")
    @a
    val data : List<OrderStatusFoodCounterContainer>?= null

}
