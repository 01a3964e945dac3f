/*
 * Routes payment-failure button taps back into the cart activity: retry resubmits the adapter's
 * current items, and change reopens the payment screen.
 */
package app.galvotro.listener

import android.os.Handler
import app.menucart.holders.PaymentFailureHolder
import com.application.zomato.galvotro.viewcontroller.CartActivity

class CartActionListener(val activity: CartActivity) : PaymentFailureHolder.PaymentFailureListener {
  override fun onRetryClicked() {
    activity.viewModel.submitCartItems(activity.adapter.items)
    // Clears setLoading2 100 ms after the submit call, posted on the calling thread's looper.
    Handler().postDelayed({ activity.setLoading2(false) }, 100)
  }

  override fun onChangeClicked() {
    activity.cartPresenter.launchPaymentScreen()
  }
}
