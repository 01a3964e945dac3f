/*
 * Observer that hands the received string map to the fragment's confirmation tracking, only when
 * the map is non-null and contains a purchase_event key.
 */
package app.galvotro.schedule

import androidx.lifecycle.Observer
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import java.util.HashMap

class PurchaseEventObserver(
    private val fragment: ZLTicketPageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val purchaseEventMap = value as HashMap<String, String?>?
        if (purchaseEventMap != null && purchaseEventMap.containsKey("purchase_event")) {
            // Only the key's presence is checked, so an entry whose value is null is still
            // tracked.
            fragment.trackConfirmation(purchaseEventMap)
        }
    }
}
