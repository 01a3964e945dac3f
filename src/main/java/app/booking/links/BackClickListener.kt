/*
 * Forwards a click to the booking activity's onBackPressed, so it acts like a back press.
 */
package app.booking.links

import android.view.View
import com.application.zomato.infinity.booking.views.InfinityBookingActivity

class BackClickListener(private val activity: InfinityBookingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
