/*
 * Holds the action button snippet for binding; setItem stores it and notifies bound views, and an
 * item of any other type throws ClassCastException.
 */
package app.actionbutton

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetactionbutton.SnippetActionButtonData

class ActionButtonViewModel(val interaction: ActionButtonInteraction?) : AdapterItemViewModel<Any>() {

    var data: SnippetActionButtonData? = null
    override fun setItem(item: Any) {
        (item as SnippetActionButtonData?)?.let {
            data = it
            notifyChange()
        }
    }
}
