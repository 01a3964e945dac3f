/*
 * Lets the span-configured grid layout manager on the search screen fetch the search adapter's
 * item at a position through getItemOrNull.
 */
package app.map

import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class SearchSpanSizeProvider(private val fragment: SearchV14Fragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? = fragment.searchAdapter.getItemOrNull(position)
}
