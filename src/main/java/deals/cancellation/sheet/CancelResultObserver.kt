/*
 * Handles a finished cancellation by telling the sheet the deal was cancelled, passing the result
 * map to any reason listener, and then dismissing the sheet.
 */
package deals.cancellation.sheet

import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation

class CancelResultObserver(
    private val sheet: BottomSheetDealCancellation
) : s<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val output = value as HashMap<String, String>
        sheet.notifyDealCancelled()
        sheet.reasonSelectionListener?.onReasonSelected(output)
        sheet.dismiss()
    }
}
