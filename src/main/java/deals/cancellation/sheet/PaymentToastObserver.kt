/*
 * Shows each non-null message from the payment details sheet as a short toast using the sheet's
 * context; null values are skipped.
 */
package deals.cancellation.sheet

import android.widget.Toast
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails

class PaymentToastObserver(private val details: BottomSheetDealPaymentDetails) : s<Any?> {
    override fun onChanged(toastMessage: Any?) {
        (toastMessage as String?)?.let {
            Toast.makeText(details.context, it, Toast.LENGTH_SHORT).show()
        }
    }
}
