package com.library.tonguestun.faworderingsdk.menu.api.models.db

/** A food counter of the canteen cart with the items ordered from it. */
data class CartGroup(
    val summary: CartSummary?,
    val items: List<CartItem>?
)
