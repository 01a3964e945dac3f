/*
 * Keeps the last ButtonViewData given to setItem, which ButtonClickHandler reads before calling
 * clickListener.
 */
package app.ui.button.viewholder

import app.ui.adapter.ItemReceiver

/**
 * ButtonViewModel for button snippet
 */
class ButtonViewModel(val clickListener: ButtonClickListener?) : ItemReceiver<ButtonViewData> {
    @JvmField var item: ButtonViewData? = null

    override fun setItem(data: ButtonViewData) {
        item = data
    }
}
