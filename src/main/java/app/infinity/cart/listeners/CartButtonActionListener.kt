/*
 * Connects cart button events to the cart's view model, as long as the view model is active.
 */
package app.infinity.cart.listeners

import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType

class CartButtonActionListener(private val cart: BottomSheetInfinityCart) : NewCartButton.CartActionListener {
    public override fun onNextAction(nextActionType: NextActionType, nextActionData: NewCartButton.CartButtonData?) {
        // The next action is ignored unless the payment presenter is active.
        if (cart.mViewModel.active) {
            cart.mViewModel.onViewReady(cart.mBinding?.root)
        }
    }

    /**
     * Checkout only calls releaseResources on the view model.
     */
    public override fun onCheckoutClicked() {
        cart.mViewModel.releaseResources()
    }
}
