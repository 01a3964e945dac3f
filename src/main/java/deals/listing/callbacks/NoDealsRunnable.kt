/*
 * Shows a no-deals empty state in the fragment's refresh overlay view. It builds a CyraVioData
 * with overlay and size type 1 and a text config holding the empty cart image style, a style value
 * of -1 and the no-deals title string. It then sets that data on the overlay and makes the overlay
 * visible.
 */
package deals.listing.callbacks

import android.view.View
import app.resources5.ViewIds
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.ui.util.`_$_findCachedViewById`

class NoDealsRunnable(private val fragment: DealsListObserver<*>) : Runnable {
    override fun run() {
        (fragment.fragment.`_$_findCachedViewById`(ViewIds.refreshOverlay) as CyraVio<CyraVioData>).requestLayout()
        CyraVioData().apply{
            val config = TextConfig()
            config.titleStyle = EmptyStateImages.emptyCartImage
            config.styleValue = -1
            config.title = ResourceUtils.getString(R.string.deal_page_no_deals_found)
            sizeType = 1
            overlayType = 1
            noContentViewData = config
            (fragment.fragment.`_$_findCachedViewById`(ViewIds.refreshOverlay) as? CyraVio<CyraVioData>)?.run {
                this.setItem(this@apply)
            }
            (fragment.fragment.`_$_findCachedViewById`(ViewIds.refreshOverlay) as CyraVio<CyraVioData>).visibility = View.VISIBLE
        }
    }
}
