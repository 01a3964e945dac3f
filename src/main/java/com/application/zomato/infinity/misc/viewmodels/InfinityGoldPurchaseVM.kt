/*
 * Holds a GoldSection for one list row. setItem stores it and notifies observers, and a null item
 * is ignored. The interaction MutableLiveData is required but only held here.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import app.infinity.confirmation.models.GoldSection
import androidx.lifecycle.MutableLiveData as r
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityGoldPurchaseVM(val liveDataViewInteraction: r<InteractionModel?>) : AdapterItemViewModel<Any>() {

    companion object {
        class ItemData(
            val model: GoldSection
        ) : UniversalRvData
    }

    @JvmField var itemData: ItemData? = null

    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
