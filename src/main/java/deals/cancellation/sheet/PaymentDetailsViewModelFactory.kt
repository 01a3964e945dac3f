/*
 * Builds the payment details view model around a repository made from the sheet's deal_id, res_id
 * and booking_id arguments.
 */
package deals.cancellation.sheet

import app.deals.payment.details.model.DealPaymentDetailsRepository
import app.deals.cancellation.ui.DealPaymentDetailsViewModel
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails

class PaymentDetailsViewModelFactory(private val details: BottomSheetDealPaymentDetails) :
    b0.Factory {
    override fun <T : a0> create(modelClass: Class<T>): T {
        // Each id falls back to an empty string when its key is absent, but is null when the sheet
        // has no arguments at all. modelClass is not checked, so the cast to T is unchecked.
        @Suppress("UNCHECKED_CAST")
        return DealPaymentDetailsViewModel(
            DealPaymentDetailsRepository(
                details.arguments?.getString(
                    "deal_id",
                    ""
                ),
                details.arguments?.getString(
                    "res_id",
                    ""
                ),
                details.arguments?.getString("booking_id", "")
            )
        ) as T
    }
}
