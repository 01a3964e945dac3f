/*
 * Holds one SimpleTextData row for binding. setItem casts the item and calls notifyChange so the
 * bound views refresh.
 */
package app.location.select.list

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.location.rv.simpletext.SimpleTextData

class SimpleTextViewModel : AdapterItemViewModel<Any?>() {

    var data: SimpleTextData? = null
    var listener: Listener? = null

    override fun setItem(item: Any?) {
        // An item of another type throws ClassCastException; null is accepted.
        data = item as SimpleTextData?
        notifyChange()
    }

    interface Listener {
        fun onValueChosen(value: String, label: String)
    }
}
