package com.application.zomato.zomaland.common.payment

import android.content.Context
import android.content.Intent

/**
 * What the events payment cart's view model (app.galvotro.cartpayment.CartPaymentViewModel) asks
 * of its screen (BottomSheetGalvotroPaymentCart): the context, the cart button and payment row,
 * the content/loader, failure and error states, toasts, the pay-cancel dialog and launching the
 * payment screens for a result.
 */
interface CartInteraction {
    /** Null once the screen is no longer attached. */
    fun getContext(): Context?

    fun showMakePaymentCancelDialog()

    /** Rebinds the cart button and payment row for the cart's next action. */
    fun updateCartButtonState()

    fun setCartButtonLoading(loading: Boolean)

    fun showError(show: Boolean, message: String?)

    /** Shows the content (else the loader) and the cart button or not. */
    fun setContentVisibility(show: Boolean, showCartButton: Boolean)

    fun setFailureVisible(show: Boolean, message: String)

    fun showToast(message: String)

    fun setCheckoutEnabled(enabled: Boolean)

    fun launchIntent(intent: Intent, requestCode: Int)
}
