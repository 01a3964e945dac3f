/*
 * Sends a back press to the fragment's activity on click, and does nothing when there is no
 * activity or it is finishing.
 */
package deals.listing.callbacks

import android.view.View
import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class BackClickListener(private val fragment: DealsPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.takeIf { !it.isFinishing }?.onBackPressed()
    }
}
