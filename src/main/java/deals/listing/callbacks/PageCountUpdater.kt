/*
 * When run, passes the fragment's current resId, and its dealId as a string, to onDealUnlocked.
 */
package deals.listing.callbacks

import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class PageCountUpdater(val fragment: DealsPageFragment) : Runnable {
    override fun run() {
        with(fragment) {
            onDealUnlocked(resId, dealId.toString())
        }
    }
}
