/*
 * Holds a nullable icon item for a disclaimer row; setItem accepts null, stores the cast item and
 * notifies binding.
 */
package app.gold.unlock2

import app.gold.unlock.item.GoldIconItem
import app.ui.adapter.AdapterItemViewModel

class GoldDisclaimerViewModel : AdapterItemViewModel<Any>() {
    @JvmField var item: GoldIconItem? = null

    override fun setItem(item: Any?) {
        this.item = item as GoldIconItem?
        notifyChange()
    }
}
