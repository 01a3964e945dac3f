/*
 * Shows a short no-deals-found toast for each touch event and returns true to consume it. A single
 * gesture's separate down, move and up events can each show a toast.
 */
package deals.listing.callbacks

import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.application.zomato.deals.dealsListing.view.DealsPageFragment

class NoDealsTouchListener(val fragment: DealsPageFragment): View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        Toast.makeText(
            fragment.context,
            ResourceUtils.getString(R.string.deal_page_no_deals_found),
            Toast.LENGTH_SHORT
        ).show()
        return true
    }
}
