/*
 * On checkout, hides any failure message first, then sends the payment details only if the view
 * model reports the payment as ready; otherwise the click does nothing more.
 */
package app.cart.view

import android.view.View
import b3.a0.y
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart

class CheckoutClickListener(val cart: BottomSheetGalvotroPaymentCart) : View.OnClickListener {
    override fun onClick(v: View?) {
        cart.setFailureVisible(false, "")
        val viewModel = cart.viewModel
        if (viewModel.isPaymentReady()) {
            viewModel.sendPaymentDetails()
        }
    }
}
