/*
 * Callback that forwards each received CartDialogData, unchanged, to the fragment's showCartDialog
 * for display.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData

class CartFragmentSetupObservers40 (private val fragment: CartFragment): Function1<CartDialogData, Unit> {
    override fun invoke(it: CartDialogData) {
        fragment.showCartDialog(it)
    }
}
