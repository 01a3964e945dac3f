/*
 * Adapter row view model that keeps the last ItemData handed to it and notifies bound views
 * whenever that data changes.
 */
package com.application.zomato.infinity.confirmation.viewmodels

import androidx.lifecycle.MutableLiveData
import app.ui.adapter.AdapterItemViewModel
import app.infinity.confirmation.models.RestaurantInfo
import app.rating.interaction.InteractionModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class RestaurantContactVM(
    @JvmField val resultLiveData: MutableLiveData<InteractionModel>? = null
) : AdapterItemViewModel<Any>() {
    @JvmField var itemData: ItemData? = null
    /**
     * Null and items of any other type are ignored, so the current itemData and the bindings stay
     * as they were.
     */
    override fun setItem(item: Any?) {
        (item as? ItemData)?.let {
            itemData = it
            notifyChange()
        }
    }

    companion object {
        /**
         * Mutable JvmField strings, so any caller can change them for every instance.
         */
        @JvmField var callType = "call"
        @JvmField var navType = "nav"

        class ItemData(
            val model: RestaurantInfo,
            var id: String = ""
        ) : UniversalRvData
    }
}
