/*
 * Calls onBackPressed on click only while the activity is not already finishing, so clicks during
 * closing do nothing.
 */
package app.booking.links

import android.view.View
import com.application.zomato.infinity.booking.views.InfinityBookingActivity

class SafeBackClickListener(private val activity: InfinityBookingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (!activity.isFinishing) {
            activity.onBackPressed()
        }
    }
}
