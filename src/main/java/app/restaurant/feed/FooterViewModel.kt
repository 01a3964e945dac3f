/*
 * Adapter row model for a footer, whose setItem only casts the incoming item to FooterData.
 */
package app.restaurant.feed

import app.ui.adapter.AdapterItemViewModel
import com.zomato.restaurantkit.newRestaurant.models.FooterData

class FooterViewModel : AdapterItemViewModel<Any?>() {

    override fun setItem(o1: Any?) {
        val footer = o1 as FooterData?

    }

}
