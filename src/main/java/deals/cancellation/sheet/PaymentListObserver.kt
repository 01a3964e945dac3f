/*
 * Passes each new list to the payment details sheet's adapter as its items. A null or non-list
 * value makes the cast throw.
 */
package deals.cancellation.sheet

import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class PaymentListObserver(private val details: BottomSheetDealPaymentDetails) : s<Any?> {
    override fun onChanged(list: Any?) {
        (list as List<UniversalRvData>).let {
            details.adapter.setItems(it)
        }
    }
}
