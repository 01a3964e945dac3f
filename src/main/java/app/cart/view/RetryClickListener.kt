package app.cart.view

import android.view.View
import b3.a0.y
import com.application.zomato.zomaland.cartpaymentsdk.views.BottomSheetGalvotroPaymentCart

class RetryClickListener(val cart: BottomSheetGalvotroPaymentCart) : View.OnClickListener {
    override fun onClick(v: View?) {
        y.t1(cart, false, null, 2, null)
        // Loading state is set before the method picker opens so the sheet shows progress.
        cart.setLoadingState(true, true)
        cart.viewModel.launchPaymentMethodIntent()
    }
}
