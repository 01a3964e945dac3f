/*
 * Factory that builds the deal-details view model from the sheet's deal_id argument.
 */
package app.deals.dealdetails.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deals.details.data.DealDetailsRepository
import app.deals.details.ui.DealDetailsViewModel
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails

class DealDetailsViewModelFactory(val dealDetails: BottomSheetDealDetails) : ViewModelProvider.Factory {
    /**
     * Returns a DealDetailsViewModel for any requested class, so an unchecked cast is needed.
     * Fragment arguments that are null give a null deal id.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val repo = DealDetailsRepository(dealDetails.arguments?.getString("deal_id", ""))
        @Suppress("UNCHECKED_CAST")
        return DealDetailsViewModel(repo) as T
    }
}
