/*
 * Puts a single row, such as a loading overlay, at the end of the orders list, replacing any
 * RvOverlayData row already there so overlays don't pile up.
 */
package com.library.tonguestun.faworderingsdk.myorders

import androidx.lifecycle.Observer
import app.myorders.recycler.MyOrdersAdapter
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay.RvOverlayData
import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class MyOrderFragmentItemTypesObserver(private val adapter: MyOrdersAdapter) : Observer<RecyclerViewItemTypes?> {

    override fun onChanged(value: RecyclerViewItemTypes?) {
        if (value != null) {
            // The emptiness check keeps the last-index lookup from reading position -1.
            if (!ListUtils.isNullOrEmpty(adapter.items)) {
                if (adapter.items[adapter.itemCount - 1] is RvOverlayData) {
                    adapter.removeAt(adapter.itemCount - 1)
                }
            }
            // Null emissions skip everything above, so the list is left unchanged.
            adapter.addItem(value)
        }
    }

}
