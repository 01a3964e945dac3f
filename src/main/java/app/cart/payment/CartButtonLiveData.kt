/*
 * Merges four LiveData streams (ticket button text, selected payment instrument, enabled flag and
 * loader flag) into one CartButtonData for the cart's place-order button. Each source callback
 * writes only its own part of a single shared CartButtonData and then re-emits that same instance,
 * so the latest value from every source is kept across emissions. Sources are registered in init,
 * and MediatorLiveData only observes them while it has active observers.
 */
package app.cart.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.cart.R
import app.resources3.ResourceProvider
import app.tickets.cart.TicketInfo
import com.library.zomato.ordering.nitro.cart.CartButton
import com.library.zomato.ordering.nitro.cart.CartButtonData
import com.zomato.library.payments.banks.ZBank
import com.zomato.library.payments.cards.ZCard
import com.zomato.library.payments.paymentmethods.model.data.Subtype
import com.zomato.library.payments.paymentmethods.model.data.ZUpi
import com.zomato.library.payments.wallets.ZWallet
import d.k.d.j.e.k.r0

class CartButtonLiveData(
        buyButtonLD: LiveData<TicketInfo>,
        paymentDataLD: LiveData<CartPaymentDataDelegate>,
        buttonEnabledLD: LiveData<Boolean>,
        buttonLoaderLD: LiveData<Boolean>,
        val resourceManager: ResourceProvider
) : MediatorLiveData<CartButtonData>() {

    /**
     * Mutated in place by every source callback, so observers get the same reference on each
     * emission and a reference comparison with an earlier value never shows a change.
     */
    var cartButtonData = CartButtonData()

    init {

        addSource(buyButtonLD) { buyButtonData ->

            if (buyButtonData != null) {
                // A fresh place-order model is built on each emission, so title and subtitle are
                // always replaced together, each passed through r0.O2.
                val cartPlaceOrderData = CartButton.CartPlaceOrderData()
                cartPlaceOrderData.title = r0.O2(buyButtonData.title)
                cartPlaceOrderData.setSubtitle(r0.O2(buyButtonData.subtitle))
                cartButtonData.cartPlaceOrderData = cartPlaceOrderData

            }
            // Emits even when the ticket info is null, in which case the previous place-order data
            // stays in place.
            value = cartButtonData

        }

        addSource(paymentDataLD) { delegate ->

            var errorMsg: String
            // Rebuilt on every emission, so fields set by one instrument type never leak into the
            // next one.
            var paymentDataModel = CartButton.CartButtonPaymentData()
            if (delegate != null) {
                paymentDataModel.title = resourceManager.getString(R.string.payment_mode)
                val paymentData = delegate.selectedPaymentMethod

                // Reset for each non-null delegate so an earlier instrument's error is dropped;
                // only a status of 0 replaces it with that instrument's description.
                errorMsg = ""

                // An instrument matching none of the branches keeps only the title, with no
                // subtitle, image or error.
                if (paymentData is ZBank) {
                    paymentDataModel.subtitle = paymentData.name
                    paymentDataModel.image = paymentData.imageUrl
                    paymentDataModel.showIconfont = true
                    if (paymentData.status == 0) {
                        errorMsg = r0.O2(paymentData.description)
                    }
                } else if (paymentData is ZCard) {

                    paymentDataModel.subtitle = paymentData.cardName
                    paymentDataModel.image = paymentData.imageUrl
                    paymentDataModel.showIconfont = true
                    if (paymentData.status == 0) {
                        errorMsg = r0.O2(paymentData.description)
                    }

                } else if (paymentData is ZWallet) {
                    // Postpaid wallets show only the display text; all others show it with the
                    // balance in parentheses, e.g. display text "W" and balance "10" give "W
                    // (10)".
                    if (paymentData.getmWalletType() == "postpaid_wallet") {
                        paymentDataModel.subtitle = paymentData.displayText
                    } else if (delegate.shouldAddPaymentInList) {
                        paymentDataModel.subtitle = paymentData.displayText + " (" + paymentData.getBalance_display() + ")"

                    } else {
                        paymentDataModel.subtitle = paymentData.displayText + " (" + paymentData.getBalance_display() + ")"


                    }
                    paymentDataModel.image = paymentData.walletImage

                    paymentDataModel.showIconfont = true
                    if (paymentData.status == 0) {
                        errorMsg = r0.O2(paymentData.description)
                    }


                } else if (paymentData is ZUpi) {
                    // UPI has no status check, so buttonMessage stays empty for it.
                    paymentDataModel.subtitle = paymentData.displayName
                    paymentDataModel.image = paymentData.getImageUrl()
                    paymentDataModel.showIconfont = true
                } else if (paymentData is Subtype) {
                    paymentDataModel.subtitle = paymentData.displayText
                    paymentDataModel.image = paymentData.imageUrl
                    // The icon font is hidden whenever delegate.codOnly is true.
                    paymentDataModel.showIconfont = !delegate.codOnly
                    if (paymentData.status == 0) {
                        errorMsg = r0.O2(paymentData.description)
                    }

                }
                // Message and payment data are set together, and only for a non-null delegate; a
                // null delegate emits nothing.
                cartButtonData.buttonMessage = errorMsg
                cartButtonData.cartButtonPaymentData = paymentDataModel
                value = cartButtonData
            }

        }

        addSource(buttonEnabledLD) { enabled ->
            if (enabled != null) {
                // Null flags here and in the loader source are ignored without emitting, so the
                // last enabled and loader state stays.
                cartButtonData.enabled = enabled
                value = cartButtonData
            }

        }
        addSource(buttonLoaderLD) { showLoader ->
            if (showLoader != null) {
                cartButtonData.showLoader = showLoader
                value = cartButtonData
            }

        }


    }
}
