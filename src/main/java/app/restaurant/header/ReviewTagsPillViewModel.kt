/*
 * Holds review tag pill data for binding and exposes a listener for tag taps, like or dislike
 * actions and tag searches.
 */
package app.restaurant.header

import app.ui.adapter.AdapterItemViewModel
import com.application.zomato.newRestaurant.models.data.ReviewTagsPillData
import com.zomato.zdatakit.restaurantModals.ReviewTag

class ReviewTagsPillViewModel(val listener: ReviewTagsInteraction?) : AdapterItemViewModel<Any?>() {

    var item: ReviewTagsPillData? = null

    override fun setItem(data: Any?) {
        item = data as ReviewTagsPillData?
        notifyChange()
    }

    /**
     * Every callback takes nullable values, so implementers must accept a null tag, type, action
     * or like flag.
     */
    interface ReviewTagsInteraction {
        fun onTagTapped(tag: ReviewTag?)
        fun onReviewTagAction(tagType: String?, tagAction: String?, likeVal: Boolean?)
        fun onTagSearch(tagType: String?)
    }

    companion object
}
