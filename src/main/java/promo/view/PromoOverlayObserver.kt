/*
 * Observes overlay data and switches the screen to the overlay. It hides the list layout, which is
 * the reverse of PromoListObserver.
 */
package promo.view

import androidx.lifecycle.Observer as s
import android.view.View
import com.library.tonguestun.faworderingsdk.fawpromo.view.FawPromoFragment
import com.zomato.ui.android.overlay.CyraVioData

class PromoOverlayObserver<T>(private val fragment: FawPromoFragment) : s<CyraVioData?> {

    /**
     * Unlike the list observer, null is not filtered out here; it still switches views and is
     * passed to setItem.
     */
    override fun onChanged(data: CyraVioData?) {
        fragment.binding?.linearLayout?.visibility = View.GONE
        fragment.binding?.overlay?.visibility = View.VISIBLE
        fragment.binding?.overlay?.setItem(data)
    }
}
