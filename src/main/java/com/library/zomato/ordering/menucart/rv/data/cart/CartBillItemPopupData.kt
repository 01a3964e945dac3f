/*
 * Pairs a popup title with its order items and a flag for bold right-side text, false by default.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem

class CartBillItemPopupData(
    val title: String,
    val popUpItems: ArrayList<OrderItem>,
    val showBoldRightText: Boolean = false
)
