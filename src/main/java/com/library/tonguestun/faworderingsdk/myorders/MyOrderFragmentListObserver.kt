/*
 * Appends each non-empty batch of order rows, first dropping a trailing RvOverlayData row so the
 * new items don't land after the overlay.
 */
package com.library.tonguestun.faworderingsdk.myorders

import androidx.lifecycle.Observer
import app.myorders.recycler.MyOrdersAdapter
import app.resources3.ListUtils
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.overlay.RvOverlayData

class MyOrderFragmentListObserver(private val adapter: MyOrdersAdapter) : Observer<ArrayList<*>?> {
    override fun onChanged(value: ArrayList<*>?) {
        // A null or empty batch changes nothing, so an overlay row already at the end stays in
        // place.
        if (!ListUtils.isNullOrEmpty(value) && value != null) {
            if (!ListUtils.isNullOrEmpty(adapter.items)) {
                if (adapter.items[adapter.itemCount - 1] is RvOverlayData) {
                    adapter.removeAt(adapter.itemCount - 1)
                }
            }
            // The cast only fits the adapter's generic signature; the elements must be types the
            // adapter can render.
            @Suppress("UNCHECKED_CAST")
            adapter.insertAllAt(value as List<Nothing>)
        }
    }


}
