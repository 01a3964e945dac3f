/*
 * Supplies the grid layout manager with the item at a position so it can size spans. It reads from
 * the fragment's main adapter at call time and returns null when there is no adapter.
 */
package restaurant.listeners

import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RestaurantRvDataProvider(
    adapter: UniversalAdapter,
    val fragment: RestaurantFragment,
    val items: ArrayList<UniversalRvData>
) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): UniversalRvData? {
        return fragment.adapter?.getItemOrNull(position)
    }
}
