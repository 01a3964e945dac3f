/*
 * Binds a restaurant header row in the booking list: setItem stores the HeaderSection wrapper as
 * itemData and calls notifyChange so data binding rereads it.
 */
package com.application.zomato.infinity.booking.viewmodels

import androidx.lifecycle.MutableLiveData
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import infinity.booking.model.HeaderSection

class MealBookResVM(val liveDataViewInteraction: MutableLiveData<InteractionModel>) : AdapterItemViewModel<Any>() {
    companion object {
        class ItemData(val model: HeaderSection
        ): UniversalRvData
    }
    @JvmField var itemData: ItemData? = null

    /**
     * A null item keeps the last bound data.
     */
    override fun setItem(item: Any?) {
        (item as ItemData?)?.let{
            itemData = it
            notifyChange()
        }
    }
}
