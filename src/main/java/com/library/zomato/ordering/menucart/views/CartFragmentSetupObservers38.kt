/*
 * Callback that hands each CancelDialogData it receives straight to the fragment's showCancelView
 * to display.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData

class CartFragmentSetupObservers38 (private val fragment: CartFragment): Function1<CancelDialogData, Unit> {
    override fun invoke(dialogData: CancelDialogData) {
        fragment.showCancelView(dialogData)
     }
}
