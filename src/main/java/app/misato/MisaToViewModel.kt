/*
 * Stores the snippet in a @JvmField field for the layout and notifies bound views; other item
 * types throw ClassCastException.
 */
package app.misato

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetbenefitinfo.SnippetMisaToData

class MisaToViewModel : AdapterItemViewModel<Any>() {
    @JvmField var data: SnippetMisaToData? = null

    override fun setItem(item: Any) {
        (item as SnippetMisaToData?)?.let {
            data = it
            notifyChange()
        }
    }

}
