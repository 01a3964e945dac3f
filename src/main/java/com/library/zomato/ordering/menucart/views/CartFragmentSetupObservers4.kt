/*
 * Callback routing each ActionItemData to the cart view model, skipped entirely while
 * cartViewModel is null.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.data.action.ActionItemData

class CartFragmentSetupObservers4 (private val fragment: CartFragment): Function1<ActionItemData, Unit> {
    override fun invoke(it: ActionItemData) {
        fragment.cartViewModel?.handleActionItem(it)
    }
}
