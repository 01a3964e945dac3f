/*
 * Stores a trustworthiness item for an adapter row and notifies observers; a null item clears it,
 * and an item of another type throws.
 */
package app.restaurant.feed

import app.ui.adapter.AdapterItemViewModel
import com.zomato.restaurantkit.newRestaurant.viewmodel.ResTrustworthyData

class TrustworthyViewModel : AdapterItemViewModel<Any?>() {

    @JvmField var trustworthyData: ResTrustworthyData? = null

    override fun setItem(o1: Any?) {

        trustworthyData = o1 as ResTrustworthyData?
        notifyChange()
    }
}
