/*
 * Creates the cancellation sheet's view model from the data passed to the sheet in its arguments
 * under the key cancellation_data.
 */
package deals.cancellation.sheet

import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import com.application.zomato.deals.dealCancellationAndPaymentDetails.domain.DealCancellationViewModel
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.application.zomato.deals.dealsListing.data.DealCancellationBottomSheetData

// Define a Factory for creating ViewModels with dependencies
class DealCancellationViewModelFactory(private val sheet: BottomSheetDealCancellation) : b0.Factory {
    override fun <T : a0> create(modelClass: Class<T>): T {
        // This is null when the sheet has no arguments, the key is absent or the value is not
        // DealCancellationBottomSheetData, and the view model is then built with null. modelClass
        // is ignored, so requesting another type fails only where the result is used.
        val cancellationData =
            sheet.arguments?.getSerializable("cancellation_data") as? DealCancellationBottomSheetData
        // Create and return the ViewModel
        return DealCancellationViewModel(cancellationData) as T
    }
}
