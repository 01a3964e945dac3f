/*
 * Pushes each non-null observed value into the CyraVio view with id overlay in the fragment's
 * layout.
 */
package app.deals.history.view

import app.R
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class DealsHistoryOverlayObserver(private val fragment: DealsHistoryPageFragment) : s<Any?> {

    override fun onChanged(data: Any?) {
        if (data == null) {
            return
        }
        // Nothing happens if the fragment has no view or no overlay view; the value must be
        // CyraVioData, or the cast throws.
        fragment.view?.findViewById<CyraVio<CyraVioData>>(R.id.overlay)?.setItem(data as CyraVioData)
    }
}
