/*
 * Keeps the latest two-text item for binding, refreshing observers only when a non-null item
 * arrives.
 */
package snippet.twotext.render

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippettwotext.SnippetTwoTextData

class TwoTextViewModel : AdapterItemViewModel<Any>() {
    var itemData: SnippetTwoTextData? = null

    override fun setItem(data: Any?) {
        (data as SnippetTwoTextData?)?.let {
            itemData = it
            notifyChange()
        }
    }
}
