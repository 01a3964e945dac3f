/*
 * View model for a single-select cart row. Its data is a menu item with its category, a menu type
 * and a background color. setItem replaces that data and notifies observers. Interaction events
 * use a non-null MutableLiveData of InteractionModel passed in by the creator.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import app.infinity.cart.model.InfinityCategoryModel
import app.infinity.cart.model.InfinityMenuItemModel
import androidx.lifecycle.MutableLiveData as r
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityCartSingleSelectVM(val liveDataViewInteraction: r<InteractionModel?>) : AdapterItemViewModel<Any>() {

    @JvmField var itemData: ItemData? = null


    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

    companion object {
        class ItemData(
            val model: InfinityMenuItemModel,
            val categoryModel: InfinityCategoryModel,
            val menuType: String = "",
            val bgColor: ColorData? = ColorData("white", "700")
        ) : UniversalRvData {
            /**
             * Mutable per-item state kept on the data object: it starts at 100, and position is -1
             * until assigned.
             */
            var currentState: Int = 100
            var position: Int = -1
        }
    }

}
