/*
 * A grid layout manager whose spans come from the given item provider and whose smooth scrolls
 * stop with the target item at the top of the list.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class TabLayoutManager(spanSizeProvider: SpanSizeProvider, context: Context, spanItemProvider: SpanLayoutConfigGridLayoutManager.SpanItemProvider, fragment: TvShowDetailTabFragment) : SpanLayoutConfigGridLayoutManager(context, spanItemProvider = spanItemProvider) {
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // RecyclerView.smoothScrollToPosition hands off here, so the fragment's scroll to the
        // selected snippet goes through TopSmoothScroller.
        val smoothScroller = TopSmoothScroller(recyclerView, recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
