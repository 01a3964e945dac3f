/*
 * Callback that hands cart dialog data to the cart fragment so the fragment can display the
 * dialog.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData

class CartDialogListener(private val fragment: CartFragment) : (CartDialogData) -> Unit {
    override fun invoke(data: CartDialogData) {
        fragment.showCartDialog(data)
    }
}
