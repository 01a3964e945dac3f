/*
 * Hides the cart's message container, passing along the peek height it was given.
 */
package app.infinity.cart.listeners

import com.application.zomato.infinity.cart.views.BottomSheetInfinityCart

class BottomSheetPeekRunnable(
    private val cart: BottomSheetInfinityCart,
    private val peekHeight: Int
) : Runnable {
    public override fun run() {
        cart.hideMessageContainer(peekHeight)
    }
}
