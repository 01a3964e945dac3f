/*
 * Callback that forwards a bill item popup payload to the cart fragment, which shows the popup.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData

class BillItemPopupListener(private val fragment: CartFragment) : (CartBillItemPopupData) -> Unit {
    override fun invoke(data: CartBillItemPopupData) {
        fragment.showBillItemPopup(data)
    }
}
