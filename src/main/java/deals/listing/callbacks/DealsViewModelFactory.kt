/*
 * Builds a DealsCartViewModel over a new DealsUnlockViewModel for the fragment's resId, whatever
 * modelClass asks for. The result is cast to T without checking it.
 */
package deals.listing.callbacks

import app.deals.unlock.DealsUnlockViewModel
import app.deals.actions.DealsCartViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class DealsViewModelFactory(private val fragment: DealsPageFragment) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return DealsCartViewModel(DealsUnlockViewModel(this.fragment.resId)) as T
    }
}
