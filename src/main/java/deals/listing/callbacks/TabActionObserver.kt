/*
 * Posts each non-null action item on the tab layout with a 300 ms delay, wrapped in an
 * ActionItemRunnable that sends it to the presenter. Null emissions are ignored.
 */
package deals.listing.callbacks

import androidx.lifecycle.Observer
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.navigation.ZTabsLayout

class TabActionObserver<T>(val fragment: DealsPageFragment) : Observer<T> {

    override fun onChanged(data: T?) {
        (data as ActionItemData?)?.let {
            fragment.requireView().findViewById<ZTabsLayout>(R.id.tabLayout).postDelayed(
                ActionItemRunnable(this, it),
                300
            )
        }
    }

}
