/*
 * Forwards cart button actions to the fragment's cart view model, and treats a checkout tap as a
 * CHANGE_PAYMENT next action. Both calls do nothing while the view model is null.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.menucart.views.CartFragment

class CartButtonListener(private val fragment: CartFragment) : NewCartButton.CartActionListener {
    override fun onNextAction(nextActionType: NextActionType, data: NewCartButton.CartButtonData?) {
        fragment.cartViewModel?.handleNextAction(nextActionType, data)
    }

    override fun onCheckoutClicked() {
        fragment.cartViewModel?.handleNextAction(NextActionType.CHANGE_PAYMENT)
    }
}
