package com.library.zomato.ordering.utils

/**
 * The state of one visit to the cart, which lives only as long as the cart screen: CartFragment
 * clears it when it is destroyed. No other state of a cart visit is kept here in the tree, so
 * clearing has nothing to drop yet.
 */
object CartSessionHelper {

    @JvmStatic
    fun clear() {
    }
}
