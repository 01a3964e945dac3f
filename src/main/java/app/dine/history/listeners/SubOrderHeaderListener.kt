/*
 * Passes an expand or collapse on a sub-order header to the view model, together with the row
 * position and the expanded flag.
 */
package app.dine.history.listeners

import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeader
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderFragment

class SubOrderHeaderListener(private val fragment : DineHistoryOrderFragment ) : ZDineMenuSubOrderHeader.Interaction {
    override fun onInteraction(data: ZDineMenuSubOrderHeaderData?, position: Int, isExpanded: Boolean) {
        // This is ignored when the header data or the view model is null.
        data?.let { fragment.viewModel?.toggleSubOrder(it, position, isExpanded) }
    }
}
