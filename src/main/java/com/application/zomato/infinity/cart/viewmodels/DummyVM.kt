/*
 * Row view model with empty data; binding an ItemData only calls notifyChange, and a null item
 * does nothing.
 */
package com.application.zomato.infinity.cart.viewmodels

import app.ui.adapter.AdapterItemViewModel
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DummyVM : AdapterItemViewModel<Any>() {
    companion object {
        class ItemData(
        ): UniversalRvData
    }

    override fun setItem(item: Any?) {
        (item as ItemData?)?.let {
            notifyChange()
        }
    }
}
