/*
 * Holds an info-bar item and its review-view interaction for binding, and looks up action buttons
 * by index.
 */
package app.restaurant.header

import app.restaurant.collection.RestaurantReviewView
import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.models.data.v14.UserActionButton
import com.application.zomato.newRestaurant.viewmodel.ItemResInfoBarData

class ResInfoBarViewModel(@JvmField val interaction: RestaurantReviewView?) : AdapterItemViewModel<Any>() {

    @JvmField var item: ItemResInfoBarData? = null

    fun getButtonAt(position: Int): UserActionButton? {
        // Null when the item or its button list is null, or when position is at or past the end;
        // position must be non-negative.
        return if (item?.buttons == null) {
            null
        } else if (item!!.buttons!!.size > position) item!!.buttons!![position] else null

    }

    override fun setItem(data: Any?) {
        item = data as ItemResInfoBarData?

        notifyChange()
    }
}
