/*
 * Lets the span-configured grid layout look up the adapter item at a position, getting null
 * wherever getItemOrNull finds none.
 */
package app.collections.details.listeners

import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager.SpanItemProvider
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class UniversalAdapterSpanSizeLookup(private val adapter: UniversalAdapter) : SpanItemProvider {
    override fun getSpanItem(position: Int): Any? {
        return adapter.getItemOrNull(position)
    }
}
