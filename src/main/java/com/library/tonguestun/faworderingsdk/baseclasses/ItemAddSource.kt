/*
 * Records where an item was added from. Most values use spaced words, but the cart page uses
 * cart_page.
 */
package com.library.tonguestun.faworderingsdk.baseclasses

enum class ItemAddSource(val value: String) {
    ADDED_FROM_HOME_PAGE("home page"),
    ADDED_FROM_QUICK_ORDER("quick order"),
    ADDED_FROM_COUNTER("counter"),
    ADDED_FROM_COUNTER_SEARCH("search"),
    ADDED_FROM_CART_PAGE("cart_page")
}
