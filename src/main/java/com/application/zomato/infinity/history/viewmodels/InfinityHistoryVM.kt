/*
 * Wraps a booking model as a list row and holds the row last bound, notifying bindings on each
 * change.
 */
package com.application.zomato.infinity.history.viewmodels

import androidx.lifecycle.MutableLiveData
import app.infinity.booking.models.BookingModel
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityHistoryVM(val liveDataViewInteraction: MutableLiveData<InteractionModel>) :
    AdapterItemViewModel<Any>() {
    companion object {
        class ItemData(val model: BookingModel) : UniversalRvData
    }

    @JvmField var item: ItemData? = null

    /**
     * A null item is ignored and keeps the old row bound; a non-null value that is not ItemData
     * makes the cast throw.
     */
    override fun setItem(item: Any?) {
        val finalObject = item as ItemData?
        finalObject?.let { it ->
            this.item = it
            notifyChange()
        }
    }
}
