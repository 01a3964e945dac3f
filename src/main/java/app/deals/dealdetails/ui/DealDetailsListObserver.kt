/*
 * Observer that puts new deal-detail rows into the adapter and then schedules the sheet height
 * fit.
 */
package app.deals.dealdetails.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.resources5.ViewIds
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.ui.util.`_$_findCachedViewById`

class DealDetailsListObserver(
    val dealDetails: BottomSheetDealDetails,
) : Observer<List<UniversalRvData>?> {

    override fun onChanged(data: List<UniversalRvData>?) {
        // A null list is ignored and the adapter keeps its old items.
        data?.run {
            dealDetails.adapter.setItems(this)
            (dealDetails.`_$_findCachedViewById`(ViewIds.rv) as RecyclerView).post(BottomSheetHeightRunnable(this@DealDetailsListObserver))
        }
    }
}
