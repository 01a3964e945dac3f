/*
 * Backs one sliding-tab row: setItem takes a slot-wrapping ItemData and notifies bindings.
 */
package com.application.zomato.infinity.booking.viewmodels

import androidx.lifecycle.MutableLiveData
import infinity.booking.model.SlotData
import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinitySlidingTabVM(val viewInteraction: MutableLiveData<InteractionModel>) : AdapterItemViewModel<Any>() {
    var item: Companion.ItemData? = null

    override fun setItem(data: Any?) {
        // A null item returns before assignment, so the previous item stays and bindings are not
        // notified.
        item = data as Companion.ItemData? ?: return
        notifyChange()
    }

    companion object {
        class ItemData(val model: SlotData) : UniversalRvData
    }
}
