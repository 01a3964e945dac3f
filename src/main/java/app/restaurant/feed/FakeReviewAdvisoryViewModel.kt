/*
 * Stores the advisory data for one adapter row and notifies observers after every set.
 */
package app.restaurant.feed

import app.ui.adapter.AdapterItemViewModel
import com.zomato.restaurantkit.newRestaurant.data.FakeReviewAdvisoryData

class FakeReviewAdvisoryViewModel : AdapterItemViewModel<Any?>() {

    @JvmField var advisoryData: FakeReviewAdvisoryData? = null

    override fun setItem(o1: Any?) {

        // This cast is nullable, so null clears the data, but an item of another type throws.
        advisoryData = o1 as FakeReviewAdvisoryData?
        notifyChange()
    }
}
