/*
 * Holds cost data for binding and notifies observers each time setItem replaces it; null data
 * clears the item.
 */
package app.restaurant.header

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.viewmodel.CostDataHolder

class CostViewModel : AdapterItemViewModel<Any?>() {

    @JvmField var item: CostDataHolder? = null

    override fun setItem(data: Any?) {
        item = data as CostDataHolder?

        notifyChange()
    }
}
