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
     * Loads the cart again for the reservation's restaurant, date, slot and guest count.
     */
    fun launchPaymentFlow(restaurantId: String, selectedDate: String, selectedSlot: String,
                          guestCount: String)
    fun setPaymentLoading(shouldLoad: Boolean)
}
