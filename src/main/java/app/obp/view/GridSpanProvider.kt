/*
 * Gives the grid layout manager the item at each position, read from the fragment's carousel
 * adapter, so a span can be chosen per item.
 */
package app.obp.view

import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

internal class GridSpanProvider(
    adapter: UniversalAdapter?,
    private val fragment: ObpBaseFragment,
    private val items: ArrayList<UniversalRvData?>?
) :
    SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    /**
     * The fragment's current carousel adapter is read on every call, and the result is null while
     * that adapter is null.
     */
    override fun getSpanItem(position: Int): Any? {
        return fragment.carouselAdapter?.getItemOrNull(position)
    }
}
