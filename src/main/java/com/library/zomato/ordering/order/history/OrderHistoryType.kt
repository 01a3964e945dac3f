/*
 * Order history filters, each holding the string value it is built with.
 */
package com.library.zomato.ordering.order.history

enum class OrderHistoryType(val type: String) {
    FAVORITES("favorite"),
    ALL("all")
}
