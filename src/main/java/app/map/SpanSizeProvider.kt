/*
 * Gives the span-configured grid layout manager on the auto-suggestion screen the auto-suggest
 * adapter's item at a position, through getItemOrNull.
 */
package app.map

import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager

class SpanSizeProvider(private val fragment: AutoSuggestionV14Fragment) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {

    override fun getSpanItem(position: Int): Any? = fragment.autoSuggestAdapter.getItemOrNull(position)
}
