package com.library.zomato.ordering.order.history

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.android.helpers.EndlessRecyclerViewScrollListener

/**
 * The order history's paging listener: once the list is scrolled to within [visibleThreshold]
 * rows of its end, the presenter loads the page at its current offset while it reports more
 * orders. The fragment hands the list's layout manager in both manager slots.
 */
class OrderHistoryScrollListener(
    private val fragment: OrderHistoryFragment,
    layoutManager: LinearLayoutManager,
    @Suppress("UNUSED_PARAMETER") pageLayoutManager: LinearLayoutManager,
    visibleThreshold: Int
) : EndlessRecyclerViewScrollListener(layoutManager, visibleThreshold) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        val presenter = fragment.presenter ?: return
        if (presenter.hasMore) {
            presenter.loadOrders(presenter.offset)
        }
    }
}
