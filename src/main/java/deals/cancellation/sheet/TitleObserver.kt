/*
 * Passes each new title text data, which may be null, to r0.l4 together with the sheet's title
 * view and the fixed arguments 0 and 2. The view is null when the sheet has no view.
 */
package deals.cancellation.sheet

import app.resources5.ViewIds
import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.text.ZTextData
import d.k.d.j.e.k.r0

class TitleObserver(
    private val sheet: BottomSheetDealCancellation
) : s<Any?> {
    override fun onChanged(value: Any?) {
        val data = value as ZTextData?
        r0.l4(
            sheet.view?.findViewById<ZTextView>(ViewIds.title),
            data,
            0,
            2
        )
    }
}
