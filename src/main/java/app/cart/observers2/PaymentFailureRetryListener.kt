/*
 * On click, asks the presenter to retry the payment and then hides the pg_failure view.
 */
package app.cart.observers2

import android.view.View
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import payment.cart.data.ZomatoPayCartParams

class PaymentFailureRetryListener(val fragment: LorneVioCartFragment, paymentParams: ZomatoPayCartParams) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter?.retryPayment()
        // The retry is requested first, and requireView then throws if the fragment has no view.
        val pgFailure = fragment.requireView().findViewById<View>(R.id.pg_failure)
        pgFailure.visibility = View.GONE
    }
}
