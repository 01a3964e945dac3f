package app.infinity.cart.view

import app.cart.adapter.CartActionsListener
import app.payment.verification.PaymentVerificationView

/**
 * Payment-side contract for the cart screen; it also inherits phone verification and cart action
 * callbacks, so implementers must satisfy both parents.
 */
interface InfinityCartPaymentCallbacks : PaymentVerificationView, CartActionsListener {
    fun showCategoryError(errorData: Pair<String?, String?>?, position: Int)
    fun setButtonState(enabledState: Boolean, show: Boolean)
    /**
     * trackId and flowType are non-null while both URLs may be null, so callers must supply
     * identifiers even when no checkout page exists.
     */
    fun launchPaymentFlow(checkoutUrl: String?, responseUrl: String?, trackId: String,
                          flowType: String)
    fun setPaymentLoading(shouldLoad: Boolean)
}
