/*
 * Wraps a nullable RatingData for one list row. setItem stores it and notifies observers, and the
 * required MutableLiveData of InteractionModel is kept for interaction events.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import app.infinity.confirmation.models.RatingData as RatingData2
import androidx.lifecycle.MutableLiveData as r
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityRatingVM(val liveDataInteraction: r<InteractionModel?>) :
    AdapterItemViewModel<Any>() {

    companion object {
        class InfinityRatingData(val ratingData: RatingData2?) : UniversalRvData {
            /**
             * Mutable state starting at 100, kept on the data object so it stays with the item
             * when the row is rebound.
             */
            var currentState: Int = 100
        }
    }

    @JvmField var itemData: InfinityRatingData? = null


    override fun setItem(item: Any?) {
        (item as InfinityRatingData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
