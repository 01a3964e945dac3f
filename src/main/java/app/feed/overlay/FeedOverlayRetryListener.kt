/*
 * Any click on the overlay, whatever data it carries, calls the fragment's onViewsReady again so
 * the screen can be set up once more.
 */
package app.feed.overlay

import com.library.zomato.ordering.feed.ui.fragment.base.BaseApiFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class FeedOverlayRetryListener<in P: CyraVioData>(private val fragment: BaseApiFragment<*>): CyraVio.OverlayClickListener<CyraVioData>{
    override fun onOverlayClick(data: CyraVioData?) {
        fragment.onViewsReady()
    }
}
