/*
 * Lets one observer class serve both reset and no-more-orders events, acting only on the adapter's
 * contents.
 */
package com.library.tonguestun.faworderingsdk.myorders

import androidx.lifecycle.Observer
import app.myorders.recycler.MyOrdersAdapter
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay.RvOverlayData

// Type 0 clears the adapter, type 1 removes a trailing overlay row.
class MyOrderFragmentOverlayObserver(private val type: Int, private val adapter: MyOrdersAdapter) : Observer<Any?> {
    /**
     * The emitted value is ignored: the type fixed at construction alone picks the action.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                adapter.clearItems()
            }
            // Checking for an empty list first keeps the last-index lookup from reading position
            // -1.
            1 -> if (!ListUtils.isNullOrEmpty(adapter.items)) {
                if (adapter.items[adapter.itemCount - 1] is RvOverlayData) {
                    adapter.removeAt(adapter.itemCount - 1)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
