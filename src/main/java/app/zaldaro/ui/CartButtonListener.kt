/*
 * Routes cart button callbacks to the sheet's presenter. A next action passes it the cart button
 * view found by id, and checkout releases its resources. Neither does anything while the presenter
 * is null.
 */
package app.zaldaro.ui

import app.resources5.ViewIds
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import app.ui.util.`_$_findCachedViewById`

class CartButtonListener(val cart: BottomSheetZaldaRo) : NewCartButton.CartActionListener {
    override fun onNextAction(nextActionType: NextActionType, data: NewCartButton.CartButtonData?) = cart.presenter?.onViewReady(cart.`_$_findCachedViewById`(ViewIds.cartButton) as NewCartButton).run { }
    override fun onCheckoutClicked() = cart.presenter?.releaseResources().run { }
}
