/*
 * Lists the next steps NewCartButton reports when its checkout button is tapped.
 */
package com.library.tonguestun.faworderingsdk.cart.ui

enum class CartNextActionType {
    NONE,
    PLACE_ORDER,
    SELECT_PAYMENT_METHOD,
}
