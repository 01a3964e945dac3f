/*
 * Ends the success animation by opening a deeplink, notifying the dismiss listener and dismissing
 * the cart.
 */
package app.cart.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.utils.ActivityUtils
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart

class DismissOnAnimationEndListener(
    val cart: BottomSheetGalvotroPaymentCart
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator?) {
        super.onAnimationEnd(animation)

        // All three steps need an activity; if the cart has none, nothing happens, and the sheet
        // is not dismissed either.
        cart.activity?.let {
            ActivityUtils.openDeeplink(
                it,
                cart.viewModel.cartState.paymentMethodType,
                null
            )
            cart.dismissListener?.onDismiss()
            cart.dismiss()
        }
    }
}
