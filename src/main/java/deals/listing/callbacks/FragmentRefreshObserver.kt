/*
 * Ignores the emitted value and, on each change, has DealsPageFragment send its deal-unlocked
 * event.
 */
package deals.listing.callbacks

import androidx.lifecycle.Observer
import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class FragmentRefreshObserver<T>(val fragment: DealsPageFragment) : Observer<T> {

    override fun onChanged(data: T?) {
        DealsPageFragment.sendDealUnlockedEvent(fragment)
    }
}
