/*
 * Keeps the bound item and calls notifyChange so bindings refresh after each setItem.
 */
package app.recyclerview.list

import app.ui.adapter.AdapterItemViewModel

abstract class BaseItemPresenter<ITEM_T> : AdapterItemViewModel<ITEM_T>() {
    @set:JvmName("setItemValue")
    var item: ITEM_T? = null

    override fun setItem(item: ITEM_T) {
        this.item = item
        notifyChange()
    }
}
