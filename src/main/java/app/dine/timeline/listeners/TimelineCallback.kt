/*
 * Ties the timeline list to the fragment's view model: binding an item clears the error.
 */
package app.dine.timeline.listeners

import app.home.adapter.HomeRecycledViewFactory
import com.library.zomato.ordering.dine.history.timeline.view.DineTimelineFragment

class TimelineCallback(internal val fragment: DineTimelineFragment) : HomeRecycledViewFactory() {

    override fun bindViewHolder(item: Any?) {
        fragment.viewModel?.clearError()
    }

    override fun canLoadMore(): Boolean {
        // Loading more follows retry visibility; with no view model it returns true.
        return fragment.viewModel?.isRetryVisible() ?: true
    }
}
