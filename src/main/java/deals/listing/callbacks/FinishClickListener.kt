/*
 * Click handler that passes the fragment's activity to r0.G2, but only when an activity exists and
 * is not finishing.
 */
package deals.listing.callbacks

import android.view.View
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import d.k.d.j.e.k.r0

class FinishClickListener(private val fragment: DealsPageFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.takeIf { !it.isFinishing }?.let { activity ->
            r0.G2(
                activity
            )
        }
    }
}
