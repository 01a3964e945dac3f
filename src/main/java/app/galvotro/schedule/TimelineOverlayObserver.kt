/*
 * Observer that passes each non-null overlay value to the fragment's overlay view. A null value,
 * or a cached view that is not a CyraVio, leaves the overlay unchanged.
 */
package app.galvotro.schedule

import app.ui.util.`_$_findCachedViewById`
import androidx.lifecycle.Observer
import app.databinding2.R_Id
import com.application.zomato.zomaland.v2.ZLTicketTimelinePageFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class TimelineOverlayObserver(
    private val fragment: ZLTicketTimelinePageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as CyraVioData?
        if (data != null) {
            val cyraVio = fragment.`_$_findCachedViewById`(R_Id.overlay) as? CyraVio<CyraVioData>
            cyraVio?.setItem(data)
        }
    }
}
