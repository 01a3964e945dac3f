/*
 * Launches the saved-payment-method screen for a result each time a payment triple arrives, so the
 * activity receives the outcome under request code 1709.
 */
package d.a.a.a.postorder

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.zomato.library.payments.paymentmethods.view.SelectSavedPaymentMethodsActivity

class PaymentLauncherObserver(private val activity: PostOrderActivity) : Observer<Triple<Double, String, String>?> {
    override fun onChanged(data: Triple<Double, String, String>?) {
        // A null emission launches nothing; the triple's first value is the numeric amount and its
        // second is the display text.
        data?.let { pair ->
            activity.startActivityForResult(
                Intent(activity, SelectSavedPaymentMethodsActivity::class.java).apply {
                    putExtras(
                        Bundle().apply {
                            // Only the first two values go into the extras; the third value is not
                            // sent.
                            putString("sub_total",
                                pair.second)
                            putDouble("sub_total_amount",
                                pair.first)
                            putString("source",
                                "post_order_payment")
                        }
                    )
                },
                1709
            )
        }
    }

}
