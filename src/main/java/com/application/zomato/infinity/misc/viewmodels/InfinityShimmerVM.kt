/*
 * Placeholder row model that takes no constructor arguments. setItem stores a ShimmerData and
 * notifies observers.
 */
package com.application.zomato.infinity.misc.viewmodels

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class InfinityShimmerVM(
) : AdapterItemViewModel<Any>() {

    companion object {
        class ShimmerData : UniversalRvData {
            /**
             * Visibility starts at 0 and can be changed on the data object.
             */
            var visibility: Int = 0
        }
    }

    var itemData: ShimmerData? = null

    override fun setItem(item: Any?) {
        (item as ShimmerData?)?.let {
            itemData = it
            this.notifyChange()
        }
    }
}
