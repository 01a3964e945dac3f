/*
 * On retry, clears the failure message, shows the cart content again, then relaunches the payment
 * method intent through the cart's view model.
 */
package app.cart.view

import android.view.View
import b3.a0.y
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart

class RetryClickListener(val cart: BottomSheetGalvotroPaymentCart) : View.OnClickListener {
    override fun onClick(v: View?) {
        cart.setFailureVisible(false, "")
        cart.setContentVisibility(true, true)
        cart.viewModel.launchPaymentMethodIntent()
    }
}
