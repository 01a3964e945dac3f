/*
 * Stores the sticky state in isVisible. setItem resets isVisible to true and notifies every bound
 * property, while writing isSticky updates isVisible and notifies only property id 325.
 */
package app.ui.button.viewmodel

import app.recyclerview.list.StickyViewModel
import app.ui.button.data.ButtonItemData

class StickyButtonViewModel(@JvmField val listener: Listener?) : StickyViewModel<ButtonItemData>(listener) {
    var isVisible: Boolean = true

    public override fun setItem(item: ButtonItemData) {
        this.isVisible = true
        this.item = item
        notifyChange()
    }

    public override var isSticky: Boolean
        get() = isVisible
        set(sticky) {
            isVisible = sticky
            notifyPropertyChanged(325)
        }

    interface Listener : StickyViewModel.StickyListener {
        fun onButtonData(data: ButtonItemData)
    }
}
