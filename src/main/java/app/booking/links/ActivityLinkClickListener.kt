package app.booking.links

import android.view.View
import app.utils.ActivityUtils
import com.application.zomato.infinity.booking.views.InfinityBookingActivity

class ActivityLinkClickListener(private val activity: InfinityBookingActivity, private val url: String) : View.OnClickListener {
    override fun onClick(v: View) {
        // Opens the url (a deep link or web link) from the booking activity; null is passed for the third argument.
        ActivityUtils.openDeeplink(activity, url, null)
    }
}
