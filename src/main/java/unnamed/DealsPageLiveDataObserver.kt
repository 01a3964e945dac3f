package unnamed

import androidx.lifecycle.Observer
import app.resources5.ViewIds
import app.ui.util.`_$_findCachedViewById`
import com.application.zomato.deals.dealsListing.view.DealsPageFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

/**
 * Shows the deals page's overlay data (0: the overlay state, 1: a one-off overlay event) in the
 * page's refresh overlay.
 */
class DealsPageLiveDataObserver(private val kind: Int, private val fragment: DealsPageFragment) : Observer<CyraVioData> {
    override fun onChanged(value: CyraVioData?) {
        value ?: return
        (fragment.`_$_findCachedViewById`(ViewIds.refreshOverlay) as? CyraVio<CyraVioData>)?.setItem(value)
    }
}
