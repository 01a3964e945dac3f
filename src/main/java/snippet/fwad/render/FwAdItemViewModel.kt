/*
 * Keeps the latest ad item for binding and notifies observers when it changes. @JvmField exposes
 * both fields as plain public fields to Java and generated binding code.
 */
package snippet.fwad.render

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetfwadItem.SnippetFwAdItemData

class FwAdItemViewModel(@JvmField val actionListener: ActionListener) : AdapterItemViewModel<Any>() {
    @JvmField var itemData: SnippetFwAdItemData? = null

    override fun setItem(data: Any?) {
        (data as SnippetFwAdItemData?)?.let {
            itemData = it
            notifyChange()
        }
    }

}
