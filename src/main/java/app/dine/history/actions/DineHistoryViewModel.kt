/*
 * Screen-facing contract that exposes the page model and a single-delivery stream of action
 * events. It takes retry, sub-order toggle and generic action calls from the UI.
 */
package app.dine.history.actions

import androidx.lifecycle.LiveData
import analytics.SingleLiveEvent
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.history.orderDetails.data.DineHistoryPageModel
import com.zomato.ui.lib.data.action.ActionItemData

interface DineHistoryViewModel {
    // Logic Event Stream
    val actionEvents: SingleLiveEvent<ActionItemData>

    val pageModel: LiveData<DineHistoryPageModel>

    fun onRetry()
    /**
     * Receives the tapped header, its adapter position and its expanded state.
     */
    fun toggleSubOrder(data: ZDineMenuSubOrderHeaderData, position: Int, isExpanded: Boolean)
    fun handleAction(action: ActionItemData?)
}
