/*
 * Holds one TextData2 for an adapter row and keeps the selection listener that click handlers
 * call.
 */
package d.b.b.b.e0.binding

import app.ui.adapter.AdapterItemViewModel
import d.b.b.b.e0.model.TextData2

class TextItemHolder(var listener: TextSelectListener?) : AdapterItemViewModel<Any>() {
    var data: TextData2? = null

    public override fun setItem(item: Any?) {
        // Any item that is not a TextData2 or null makes this cast throw ClassCastException.
        data = item as TextData2?
        notifyChange()
    }

    public interface TextSelectListener {
        fun onTextSelected(txt: String?)
    }
}
