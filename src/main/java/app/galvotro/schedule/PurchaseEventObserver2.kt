/*
 * Observer that passes an emitted purchase event map to the ticket timeline fragment's
 * confirmation tracking, but only when the map is non-null and holds a "purchase_event" key.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.ZLTicketTimelinePageFragment

class PurchaseEventObserver2(private val fragment: ZLTicketTimelinePageFragment) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val purchaseEvent = data as HashMap<String, Any>?

        if (purchaseEvent != null && purchaseEvent.containsKey("purchase_event")) {
            fragment.trackConfirmation(purchaseEvent)
        }
    }
}
