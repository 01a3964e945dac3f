/*
 * Applies one observed change to the rows of a menu tab's list, asking the view model's filter
 * state which rows it concerns. Rows are walked from last to first. Horizontal rail rows get a
 * per-item payload for each matching inner item. A row the filter state calls the same as the data
 * is removed, and any other matching row is rebound with the data as payload.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import app.feature.horizontaloverlay.HorizontalListRenderer

class MenuTabUpdateObserver(private val menuTabFragment: MenuTabFragment) :
    Observer<Any?> {
    override fun onChanged(data: Any?) {
        // Null data, a missing adapter or a null item list make this a no-op.
        if (data != null) {
            val adapter = menuTabFragment.adapter
            if (adapter != null) {
                val items = adapter.items
                if (items != null) {
                    for ((position, item) in items.withIndex().reversed()) {
                        if (item is HorizontalRvData) {
                            val horizontalData = item
                            val horizontalListItems = horizontalData.horizontalListItems
                            if (horizontalListItems != null) {
                                for ((subItemPosition, subItem) in horizontalListItems.withIndex()) {
                                    // A rail row is notified once per matching inner item, each
                                    // time carrying that item's index inside the rail.
                                    if (menuTabFragment.viewModel?.filterState?.shouldUpdateItem(subItem, data) == true) {
                                        adapter.notifyItemChanged(
                                            position, HorizontalListRenderer.RailPayload.CustomPayload(
                                                subItemPosition, data
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (menuTabFragment.viewModel?.filterState?.isItemSame(item, data) == true) {
                            // The loop walks a copy from the end, so a removal leaves the positions
                            // still to visit unchanged.
                            adapter.removeAt(position)
                        } else if (menuTabFragment.viewModel?.filterState?.shouldUpdateItem(item, data) == true) {
                            // Rail rows never reach the remove or plain-update checks.
                            adapter.notifyItemRangeChanged(position, 1, data)
                        }
                    }
                }
            }
        }
    }
}
