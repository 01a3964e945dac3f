/*
 * Order action row model holding the latest SnippetOrderActionData and an action listener with
 * primary and secondary callbacks.
 */
package app.orderstatus.snippetorderaction

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.orderstatus.rv.items.snippetorderaction.SnippetOrderActionData

class SnippetOrderActionViewModel : AdapterItemViewModel<Any?>() {

    var data: SnippetOrderActionData? = null
    var listener: OrderActionListener? = null

    override fun setItem(item: Any?) {
        (item as SnippetOrderActionData?)?.let {
            data = it
            notifyChange()
        }
    }

    interface OrderActionListener {
        fun onPrimaryAction(actionData: String?)
        fun onSecondaryAction(actionData: String?)
    }

}
