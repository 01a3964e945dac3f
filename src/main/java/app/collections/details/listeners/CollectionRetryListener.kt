/*
 * Reloads the collection from start point 0 when the overlay is tapped. A retry therefore restarts
 * at the first page instead of the view model's next start point.
 */
package app.collections.details.listeners

import com.application.zomato.collections.v14.views.CollectionDetailsFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class CollectionRetryListener<P : CyraVioData?>(private val fragment: CollectionDetailsFragment) :
    CyraVio.OverlayClickListener<CyraVioData> {
    override fun onOverlayClick(data: CyraVioData?) {
        fragment.collectionDetailsViewModel?.onPageLoaded(0)
    }
}
