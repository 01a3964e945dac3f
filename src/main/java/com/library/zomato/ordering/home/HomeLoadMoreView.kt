package com.library.zomato.ordering.home

import android.content.Context
import app.home.adapter.LoadingOverlayViewHolder
import app.home.adapter.OverlayPayload
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Load-more row of a home tab list (HomeListFragment.LoadMoreCallback): the home lists' load-more
 * row, with a shimmer while a filtered list loads; a tap on the error view after a failed filtered
 * load asks the listener again with Action.ApplyFilters, else with the failed row's payload.
 */
class HomeLoadMoreView(
    context: Context?,
    listener: UniversalAdapter.LoadMoreListener
) : LoadingOverlayViewHolder(context!!, listener) {
    /** What a retry of this row asks for. */
    sealed class Action {
        object ApplyFilters : Action()
    }

    override fun bind(data: Any?) {
        super.bind(if (data is OverlayPayload.FilterErrorPayload) Action.ApplyFilters else data)
    }

    override fun updatePayload(data: Any?) {
        if (data is OverlayPayload.ShimmerPayload) {
            data.backgroundColor?.let { overlay.setBackgroundColor(it) }
            overlay.setOverlayType(3)
        } else super.updatePayload(data)
    }
}
