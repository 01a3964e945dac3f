/*
 * Observer that, for each non-null overlay value, pushes the value into the fragment's overlay
 * view and then hides the ticket background. A null value leaves both views as they are.
 */
package app.galvotro.schedule

import app.ui.util.`_$_findCachedViewById`
import android.view.View
import androidx.lifecycle.Observer
import app.databinding2.R_Id
import com.application.zomato.zomaland.v2.ZLTicketPageFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZTicketBackground

class OverlayBackgroundObserver(
    private val fragment: ZLTicketPageFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as CyraVioData?
        if (data != null) {
            // If the cached view is not a CyraVio, the safe cast gives null and setItem is
            // skipped. The background lookup below uses a plain cast instead.
            val cyraVio = fragment.`_$_findCachedViewById`(R_Id.overlay) as? CyraVio<CyraVioData>
            cyraVio?.setItem(data)
            val ticketBackground = fragment.`_$_findCachedViewById`(R_Id.ticket_background) as ZTicketBackground
            ticketBackground.visibility = View.GONE
        }
    }
}
