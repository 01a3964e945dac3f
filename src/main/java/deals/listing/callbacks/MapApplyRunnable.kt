/*
 * Applies the captured filter map through the fragment's view model, doing nothing while viewModel
 * is null.
 */
package deals.listing.callbacks

import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class MapApplyRunnable(val fragment: DealsPageFragment, val map: HashMap<String, String>?) : Runnable {
    override fun run() {
        fragment.viewModel?.applyFilters(map)
    }
}
