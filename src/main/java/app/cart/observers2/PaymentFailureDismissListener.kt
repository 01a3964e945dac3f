/*
 * On click, asks the presenter to clear the cart and then hides the payment failure view
 * pg_failure.
 */
package app.cart.observers2

import android.view.View
import com.application.zomato.R
import com.application.zomato.lorneVio.cartPage.view.LorneVioCartFragment
import payment.cart.data.ZomatoPayCartParams

class PaymentFailureDismissListener(val fragment: LorneVioCartFragment, paymentParams: ZomatoPayCartParams) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter?.clearCart()
        // requireView throws when the fragment has no view, and by then clearCart has already run.
        val pgFailure = fragment.requireView().findViewById<View>(R.id.pg_failure)
        pgFailure.visibility = View.GONE
    }
}
