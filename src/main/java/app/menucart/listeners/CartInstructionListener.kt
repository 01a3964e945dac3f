/*
 * Records a toggled cart extra in the repository's extras under its id, then logs a tracking event
 * for that toggle.
 */
package app.menucart.listeners

import app.cart.holders.CartExtrasVH
import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.menucart.views.CartFragment

class CartInstructionListener(private val cartFragment: CartFragment) : CartExtrasVH.ExtraItemHolder.ExtraCheckListener {

    override fun onExtraToggled(id: Int, isSelected: Boolean) {
        cartFragment.cartViewModel?.let { vm ->
            vm.cartRepo.extras.put(id, isSelected)
            // The selection is sent as "1" or "0" after the id. This event is logged only when the
            // fragment has a view model, which is the same condition that guards the update above.
            CartTrackingHelper.trackCartEvent(
                "O2CartMoreInstructionsTapped",
                vm.cartRepo.resId.toString(),
                vm.cartRepo.cartItemCount.toString(),
                vm.cartRepo.paymentDataProvider.getSelectedPaymentType(),
                id.toString(),
                if (isSelected) "1" else "0",
                orderType = vm.getPostbackOrderType(vm.cartRepo)
            )
        }
    }
}
