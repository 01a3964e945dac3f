/*
 * Keeps the CollectionData shown by one adapter row and notifies observers each time a new item is
 * set.
 */
package app.restaurant.feed

import app.recyclerview.core.LegacyItemContract
import app.ui.adapter.AdapterItemViewModel
import com.zomato.restaurantkit.newRestaurant.models.CollectionData

class CollectionViewModel(val listener: LegacyItemContract?) : AdapterItemViewModel<Any>()  {
    var collectionData: CollectionData? = null

    override fun setItem(o: Any?) {
        // This cast is non-null, so a null item or an item of another type throws before any
        // notification.
        collectionData  = o as CollectionData
        notifyChange()
    }
}
