package app.quicklinks.ui

import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

/**
 * OverlayRetryListener is a class that implements the CyraVio.OverlayClickListener interface.
 * It forwards overlay clicks to the QuickLinksFragment.
 *
 * @property fragment The QuickLinksFragment instance associated with this listener.
 */
class OverlayRetryListener<P : CyraVioData>(val fragment:
                                                 QuickLinksFragment) : CyraVio.OverlayClickListener<CyraVioData> {

    /**
     * This method is called when an overlay is clicked.
     * It triggers loadRequestMap in the QuickLinksFragment.
     *
     * @param p The CyraVioData instance associated with the clicked overlay.
     */
    override fun onOverlayClick(p: CyraVioData) {
        // Any overlay click, such as a retry, reloads through loadRequestMap.
        fragment.loadRequestMap()
    }
}
