/*
 * Lets the span layout manager read the adapter item at a position, giving null when the fragment
 * has no adapter.
 */
package app.quicklinks.ui

import com.library.zomato.ordering.home.quickLinks.QuickLinksFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class GridItemProvider(private val fragment: QuickLinksFragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
