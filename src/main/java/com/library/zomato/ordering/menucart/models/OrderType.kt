/*
 * Lists the pickup, delivery and dineout order types, each holding its lowercase string.
 */
package com.library.zomato.ordering.menucart.models

enum class OrderType(val deliveryModePickup: String) {
    PICKUP("pickup"),
    DELIVERY("delivery"),
    DINEOUT("dineout")
}
