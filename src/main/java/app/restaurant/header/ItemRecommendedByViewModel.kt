/*
 * Holds a recommended-by list for binding and reads its entries by index.
 */
package app.restaurant.header

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.viewmodel.ItemRecommendedByData

class ItemRecommendedByViewModel : AdapterItemViewModel<Any?>() {

    var item: ItemRecommendedByData? = null

    fun getRecommendedByAt(position: Int): String {
        // Gives an empty string for a missing item or list, an index at or past the end, or a null
        // entry.
        return if (item != null && item!!.list != null && item!!.list.size > position) {
            item!!.list[position] ?: ""
        } else ""
    }

    override fun setItem(data: Any?) {
        item = data as ItemRecommendedByData?

        notifyChange()
    }
}
