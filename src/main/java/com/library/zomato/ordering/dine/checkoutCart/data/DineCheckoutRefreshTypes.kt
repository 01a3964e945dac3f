/*
 * Two serializable refresh kinds: one for the whole page, and one indexed.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import java.io.Serializable

enum class DineCheckoutRefreshTypes: Serializable {
    FULL_PAGE,
    INDEXED
}
