/*
 * Header row model. setItem replaces the placeholder ImageTagItem and notifies bindings, and an
 * optional HeaderListener is exposed for action taps.
 */
package app.restaurant.header

import app.restaurant.models.ImageTagItem
import app.ui.adapter.AdapterItemViewModel

class HeaderVM(@JvmField val listener: HeaderListener?) : AdapterItemViewModel<Any?>() {
    @JvmField var data: ImageTagItem = ImageTagItem("", 0, "", null, 0)

    override fun setItem(o: Any?) {
        // Input that is not an ImageTagItem throws ClassCastException.
        data = o as ImageTagItem
        notifyChange()
    }

    interface HeaderListener {
        fun onActionClicked()
    }
}
