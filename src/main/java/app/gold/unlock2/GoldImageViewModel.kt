/*
 * Holds a nullable action item and an optional renew-click listener; setItem accepts null, stores
 * the cast item and notifies binding.
 */
package app.gold.unlock2

import app.gold.unlock.item.ActionItem
import app.ui.adapter.AdapterItemViewModel

class GoldImageViewModel : AdapterItemViewModel<Any>() {
    @JvmField var item: ActionItem? = null
    @JvmField var listener: GoldImageListener? = null

    override fun setItem(item: Any?) {
        this.item = item as ActionItem?
        notifyChange()
    }

    /**
     * The factory sets this only when its interaction object implements it.
     */
    interface GoldImageListener {
        fun onImageRenewClicked(clickAction: String)
    }
}
