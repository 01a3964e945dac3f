/*
 * Holds a banner update item for binding; setItem casts the data, so null is accepted but any
 * other type throws.
 */
package app.restaurant.header

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.viewmodel.ItemResBannerUpdateData

class BannerUpdateViewModel : AdapterItemViewModel<Any?>() {

    var item: ItemResBannerUpdateData? = null

    override fun setItem(data: Any?) {

        item = data as ItemResBannerUpdateData?

        notifyChange()
    }
}
