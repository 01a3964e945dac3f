/*
 * Does the same span lookup as the main provider, but against the fragment's secondaryAdapter, so
 * the second list sizes spans from its own items. Returns null when that adapter is absent.
 */
package restaurant.listeners

import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RestaurantSecondaryRvDataProvider(
    adapter: UniversalAdapter,
    val fragment: RestaurantFragment,
    val items: ArrayList<UniversalRvData>
) : SpanLayoutConfigGridLayoutManager.SpanItemProvider {
    override fun getSpanItem(position: Int): UniversalRvData? {
        return fragment.secondaryAdapter?.getItemOrNull(position)
    }
}
