/*
 * Routes actions from removable bill item rows to the cart view model. A toggle goes straight to
 * onDonationOrCreditsToggled. A popup request is dropped unless both the popup and the view model
 * exist. The credits type is then shown through showPopup, and any other type is posted as a
 * CartDialogData on cartDialogEvent. Donations popups are also tracked before the dialog is
 * posted.
 */
package app.menucart.listeners

import analytics.SingleEvent
import app.cart.holders.RemovableBillItemVH
import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.views.CartFragment

class CartPopupListener(private val cartFragment: CartFragment) : RemovableBillItemVH.RemovableBillItemListener {
    /**
     * Nothing happens while the fragment has no cart view model, because the safe call skips the
     * toggle.
     */
    override fun onBillItemAction(title: String, type: String, value: Boolean) {
        cartFragment.cartViewModel?.onDonationOrCreditsToggled(title, type, value)
    }

    override fun onPopupRequested(type: String, popup: PopupObject?) {
        val popupObject = popup ?: return
        val cartViewModel = cartFragment.cartViewModel ?: return
        // Credits get the whole PopupObject through showPopup instead of the generic dialog built
        // below.
        if (type == "zomato_credits") {
            cartViewModel.showPopup(popupObject)
        } else {
            if (type == "donations") {
                // Only donations popups are tracked: the restaurant id from cartRepo as a string,
                // the type and the pickup-flow flag, with every other field null or empty.
                CartTrackingHelper.trackEvent(
                    "O2CartChargesPopUpShown",
                    cartViewModel.cartRepo.resId.toString(),
                    "",
                    type,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    cartViewModel.checkPickupFlow(cartViewModel.cartRepo)
                )
            }
            // The dialog takes the popup's title, message and both button labels; the third field
            // is empty and the last flag is true.
            cartViewModel.cartDialogEvent.postValue(
                SingleEvent(
                    CartDialogData(
                        popupObject.title,
                        popupObject.msg,
                        "",
                        popupObject.cancelBtnLabel,
                        popupObject.btnLabel,
                        true
                    )
                )
            )
        }
    }
}
