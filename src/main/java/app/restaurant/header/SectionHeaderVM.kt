/*
 * Section header row model. It stores the RestaurantSectionHeaderRendererData given to setItem,
 * rebinds, and holds the RestaurantCallbacks it was built with.
 */
package app.restaurant.header

import com.application.zomato.newRestaurant.models.models_v14.rendererdata.RestaurantSectionHeaderRendererData
import app.restaurant.callbacks.RestaurantCallbacks
import app.ui.adapter.AdapterItemViewModel

class SectionHeaderVM(val interaction: RestaurantCallbacks) : AdapterItemViewModel<Any>() {
    var sectionHeaderData: RestaurantSectionHeaderRendererData? = null

    override fun setItem(item: Any?) {
        // Any other item type throws ClassCastException.
        sectionHeaderData = item as RestaurantSectionHeaderRendererData
        notifyChange()
    }
}
