/*
 * Lets the span-configured grid layout manager fetch the home adapter's item at a position, or
 * null.
 */
package app.home.adapter

import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class HomeItemLookup(private val fragment: HomeListFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): Any? = fragment.adapter.getItemOrNull(position)
}
