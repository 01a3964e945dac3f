/*
 * Mutable cart button state: an enabled flag, label text, a loader flag, and optional address,
 * payment and place-order data.
 */
package com.library.zomato.ordering.nitro.cart

import androidx.annotation.Keep

@Keep
class CartButtonData {
    var enabled = true
    var buttonMessage = ""
    var showLoader = false
    var cartButtonAddressData: CartButton.CartButtonAddressData? = null
    var cartButtonPaymentData: CartButton.CartButtonPaymentData? = null
    var cartPlaceOrderData: CartButton.CartPlaceOrderData? = null
}
