/*
 * Handles the cart's on-time-or-free row: opening its info link, clearing the busy flag when its
 * animation ends, and reacting to its selection. When a popup is supplied, the selection is not
 * applied. Instead, a tracked dialog offering a payment change is posted. Without a popup, the
 * charge is added or reset in the cart repository.
 */
package app.menucart.listeners

import analytics.SingleEvent
import app.cart.holders.CartOnTimeOrFreeViewHolder
import app.menucart.analytics.CartTrackingHelper
import app.utils.ActivityUtils
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.menucart.views.CartFragment
import d.k.d.j.e.k.r0

class CartPopupListener2(private val cartFragment: CartFragment) : CartOnTimeOrFreeViewHolder.CartOnTimeOrFreeClickListener {

    override fun onKnowMoreUrl(url: String?) {
        if (url != null) {
            // A link is opened only for a non-null url, and the `!!` throws if the fragment has no
            // context at that point.
            val context = cartFragment.context!!
            ActivityUtils.openDeeplink(context, url, null)
        }
    }

    override fun onAnimationComplete() {
        cartFragment.cartViewModel?.isBusy = false
    }

    override fun shouldShowPopup(): Boolean {
        // Reports the view model's busy flag, which onAnimationComplete clears. It is false when
        // there is no view model.
        return cartFragment.cartViewModel?.isBusy ?: false
    }

    override fun onItemSelected(isSelected: Boolean, extraCharge: Double, itemName: String, popup: PopupObject?) {
        if (popup != null) {
            // Popup is shown.
            cartFragment.cartViewModel?.let {
                CartTrackingHelper.trackCartDialog(CartDialogTrackingData(
                    eName = "OTOFPopupShown",
                    var1 = it.cartRepo.resId.toString(),
                    var2 = popup.type))
                // The dialog's tracking data repeats the resId and popup type and adds
                // "CHANGE_PAYMENT". This lets the tap event be paired with the "OTOFPopupShown"
                // event logged just above.
                it.cartDialogEvent.postValue(SingleEvent(CartDialogData(
                    popup.title,
                    popup.msg,
                    "",
                    popup.btnLabel,
                    popup.cancelBtnLabel,
                    false,
                    NextActionType.CHANGE_PAYMENT,
                    cartDialogTrackingData = CartDialogTrackingData(
                        eName = "OTOFPopupActionTapped",
                        var1 = it.cartRepo.resId.toString(),
                        var2 = popup.type,
                        var3 = "CHANGE_PAYMENT"))))
            }
        } else {
            cartFragment.cartViewModel?.let { vm ->
                vm.cartRepo.apply {
                    // Selecting adds the charge through the order maintainer and then recalculates
                    // the cart. Deselecting calls addOtof with a zero charge instead, and there is
                    // no explicit recalculation in this method.
                    if (isSelected) {
                        orderMaintainer.addOTOF(extraCharge, itemName, isSelected)
                        calculateCart()
                    } else {
                        addOtof(0.0, itemName, isSelected)
                    }
                }
            }
        }
    }
}
