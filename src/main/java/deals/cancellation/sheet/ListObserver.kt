/*
 * Replaces the cancellation sheet adapter's items with each new list. The unchecked cast throws on
 * null or on a non-list value.
 */
package deals.cancellation.sheet

import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class ListObserver(
    private val sheet: BottomSheetDealCancellation
) : s<Any?> {
    override fun onChanged(value: Any?) {
        val list = value as List<UniversalRvData>
        sheet.adapter.setItems(list)
    }
}
