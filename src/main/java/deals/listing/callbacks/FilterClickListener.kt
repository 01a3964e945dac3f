/*
 * Click handler that calls DealsPageFragment.cancelUnlock with the fragment, its action button and
 * its progress bar.
 */
package deals.listing.callbacks

import android.view.View
import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class FilterClickListener (private val fragment: DealsPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        DealsPageFragment.cancelUnlock(fragment,fragment.actionButton,fragment.progressBar)
    }

}
