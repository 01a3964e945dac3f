/*
 * Observer that switches the deal-details sheet between its content and an overlay, based on the
 * overlay data.
 */
package app.deals.dealdetails.ui

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.resources5.ViewIds
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import app.ui.util.`_$_findCachedViewById`

class OverlayDataObserver(val dealDetails: BottomSheetDealDetails) : Observer<CyraVioData> {
    override fun onChanged(data: CyraVioData) {
        // overlayType 0 shows the content. Any other value, such as 1, sets it to GONE so only the
        // overlay is left.
        val isContentVisible = data.overlayType == 0
        val contentContainer =
            dealDetails.`_$_findCachedViewById`(ViewIds.contentContainer) as LinearLayout
        contentContainer.visibility = if (isContentVisible) View.VISIBLE else View.GONE
        (dealDetails.`_$_findCachedViewById`(ViewIds.overlay) as CyraVio<CyraVioData>?)?.setItem(data)
        // Content visibility changes the sheet's content size, so the sheet state is reset
        // afterwards.
        BottomSheetDealDetails.resetSheetState(dealDetails)
    }
}
