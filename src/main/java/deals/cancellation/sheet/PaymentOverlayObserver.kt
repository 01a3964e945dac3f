/*
 * Sets each new overlay value on the payment details sheet's CyraVio view. The cast throws on
 * null, while a missing view or overlay makes the update do nothing.
 */
package deals.cancellation.sheet

import app.resources5.ViewIds
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData

class PaymentOverlayObserver(private val details: BottomSheetDealPaymentDetails) :
    s<Any?> {
    override fun onChanged(overlayData: Any?) {
        (overlayData as CyraVioData).let {
            val cyraVio =
                details.view?.findViewById<CyraVio<CyraVioData>>(ViewIds.overlay)
            cyraVio?.setItem(it)
        }
    }
}
