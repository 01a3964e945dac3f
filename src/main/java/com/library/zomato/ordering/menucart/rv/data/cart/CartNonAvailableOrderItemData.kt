/*
 * Pairs a NonAvailableOrderItem with a discountApplicable flag; both can be reassigned later.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.NonAvailableOrderItem

class CartNonAvailableOrderItemData(
    var cartNonAvailableOrderItem: NonAvailableOrderItem,
    var discountApplicable: Boolean
)
