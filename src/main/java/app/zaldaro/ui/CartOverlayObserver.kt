/*
 * Clears the adapter's items when the overlay shows progress or its overlayType is 1. Then it
 * passes the data to the overlay view if that view is a CyraVio.
 */
package app.zaldaro.ui

import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.ui.util.`_$_findCachedViewById`

class CartOverlayObserver(val cart: BottomSheetZaldaRo) : Observer<CyraVioData> {
    override fun onChanged(data: CyraVioData) {
        if (data.isShowProgressView || data.overlayType == 1) {
            cart.adapter.clearItems()
        }
        (cart.`_$_findCachedViewById`(ViewIds.overlay) as? CyraVio<CyraVioData>)?.setItem(data)
    }
}
