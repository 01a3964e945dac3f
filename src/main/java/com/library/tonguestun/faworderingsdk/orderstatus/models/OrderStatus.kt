package com.library.tonguestun.faworderingsdk.orderstatus.models

import d.k.e.z.a
import d.k.e.z.c
import java.io.Serializable

/**
 * Top-level response wrapper; attributes sit under data.
 */
class OrderStatus  : Serializable{

    @c("data")
    @a
    val data: OrderStatusContainer? = null
}
