/*
 * Shows each new overlay value in the sheet's CyraVio view and, depending on its overlay type,
 * hides or restores the title, list and button.
 */
package deals.cancellation.sheet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZTextView

class OverlayObserver(
    private val sheet: BottomSheetDealCancellation
) : s<Any?> {
    override fun onChanged(value: Any?) {
        val overlayData = value as CyraVioData
        // Using view? skips the overlay update when the sheet has no view, but the visibility
        // changes below use requireView and throw in that state.
        val cyraVio = sheet.view?.findViewById<CyraVio<CyraVioData>>(ViewIds.overlay)
        cyraVio?.setItem(overlayData)
        // overlay type 2 hides the content, 0 shows it again
        when (overlayData.overlayType) {
            2 -> {
                sheet.requireView().findViewById<ZTextView>(ViewIds.title).visibility = View.GONE
                sheet.requireView().findViewById<RecyclerView>(ViewIds.rv).visibility = View.GONE
                sheet.requireView().findViewById<ZButton>(ViewIds.button).visibility = View.GONE
            }
            0 -> {
                sheet.requireView().findViewById<ZTextView>(ViewIds.title).visibility = View.VISIBLE
                sheet.requireView().findViewById<RecyclerView>(ViewIds.rv).visibility = View.VISIBLE
                // Restoring sets the button VISIBLE even if ButtonObserver had hidden it for null
                // button data.
                sheet.requireView().findViewById<ZButton>(ViewIds.button).visibility = View.VISIBLE
            }
        }
    }
}
