/*
 * Lets the span grid layout manager read each position's data item from the fragment's adapter,
 * creating that adapter on first use.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class SpanSizeProvider(private val fragment: TvShowDetailTabFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter.getItemOrNull(position)
    }
}
