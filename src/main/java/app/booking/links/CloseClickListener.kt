/*
 * Finishes the booking activity on click, closing it directly without calling onBackPressed.
 */
package app.booking.links

import android.view.View
import com.application.zomato.infinity.booking.views.InfinityBookingActivity

class CloseClickListener(private val activity: InfinityBookingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
