/*
 * Builds the payment options intent when an amount is emitted and posts it with request code 900
 * on the repository's activityLaunchEvent. The amounts come from the repository's cartTotal, the
 * phone number from SharedPrefs and accessKey from the repository.
 */
package app.cart.observers

import android.content.Intent
import app.resources3.SharedPrefs
import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.cart.FWCartFragment
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest

class PaymentLaunchObserver(private val fragment: FWCartFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        val amount = value as Double? ?: return
        amount.toDouble()
        val vm = FWCartFragment.viewModelOf(fragment)
        val context = fragment.context
        var intent: Intent? = null
        // Nothing is posted when the fragment has no context.
        if (context != null) {
            val paymentViewModel = vm.repository
            val client = paymentViewModel.paymentClient
            if (client != null) {
                // Missing totals are sent as "0".
                val totalAmount = (paymentViewModel.cartTotal.value?.totalAmount ?: 0).toString()
                val grandTotal = (paymentViewModel.cartTotal.value?.grandTotal ?: 0).toString()
                val phoneNumber = SharedPrefs.getString("fw_user_phone_number", "")
                intent = client.createPaymentOptionsIntent(
                    context,
                    PaymentMethodRequest(
                        totalAmount,
                        null,
                        phoneNumber,
                        null,
                        null,
                        paymentViewModel.accessKey,
                        grandTotal,
                        null,
                        "1"
                    )
                )
            }
            // Posted even without a paymentClient, in which case the intent is null.
            paymentViewModel.activityLaunchEvent.postValue(Pair(intent, 900))
        }
    }
}
