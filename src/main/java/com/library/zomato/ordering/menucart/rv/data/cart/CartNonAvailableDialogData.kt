/*
 * Extends CartDialogData with a code and a nullable list of unavailable item containers, passing
 * the five texts through and the final constructor argument as false.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.NonAvailableOrderItem

class CartNonAvailableDialogData(
    title: String,
    message: String,
    imageUrl: String,
    positiveButtonText: String,
    negativeButtonText: String,
    val code: Int,
    val itemsNotAvailable: List<NonAvailableOrderItem.Container>?
) : CartDialogData(
    title,
    message,
    imageUrl,
    positiveButtonText,
    negativeButtonText,
    false
)
