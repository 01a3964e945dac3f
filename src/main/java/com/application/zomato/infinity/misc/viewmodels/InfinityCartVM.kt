/*
 * View model for a cart row that holds a menu item, its category, a menu type and a resolved
 * background color. setItem swaps in new data and notifies observers so the row can rebind, and a
 * null item is ignored.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.rating.interaction.InteractionModel
import app.ui.adapter.AdapterItemViewModel
import app.infinity.cart.model.InfinityCategoryModel
import app.infinity.cart.model.InfinityMenuItemModel
import app.resources3.ResourceUtils
import androidx.lifecycle.MutableLiveData as r
import com.application.zomato.R
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityCartVM(val liveDataViewInteraction: r<InteractionModel?>) :
    AdapterItemViewModel<Any>() {

    companion object {
        class ItemData(
            val model: InfinityMenuItemModel,
            val categoryModel: InfinityCategoryModel,
            val menuType: String = "",
            val bgColor:Int = ResourceUtils.getColorById(R.color.color_white)
        ) : UniversalRvData {
            /**
             * Quantity starts at 0, state at 100, and position at -1 before it is set.
             */
            var quantity: Int = 0
            var currentState: Int = 100
            var position: Int = -1
        }
    }

    @JvmField var itemData: ItemData? = null


    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }

}
