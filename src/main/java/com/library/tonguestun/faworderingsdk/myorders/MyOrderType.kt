/*
 * Selects which orders a MyOrderFragment list shows.
 */
package com.library.tonguestun.faworderingsdk.myorders

enum class MyOrderType {
    ACTIVE_ORDERS,
    ALL_ORDERS
}
