/*
 * Row view model for a review rating. Unlike the other rows here, it takes no interaction LiveData
 * and declares its data class directly inside the class, not in a companion.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.ui.adapter.AdapterItemViewModel
import infinity.booking.model.RatingData as RatingData2
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityReviewRatingVM :
    AdapterItemViewModel<Any>() {

    class ReviewRatingData(val model: RatingData2?) : UniversalRvData {
        var elevation: Int? = null
    }

    var itemData: ReviewRatingData? = null


    override fun setItem(item: Any?) {
        (item as ReviewRatingData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
