/*
 * Holds a text-with-button snippet plus a mutable button callback that the renderer assigns after
 * construction; setItem stores the snippet and notifies bound views.
 */
package app.textbutton

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetextbutton.SnippetTextButtonData

class TextButtonViewModel : AdapterItemViewModel<Any>() {

    interface TextButtonInteraction {
        fun onButtonClick(item: Any?)
    }

    var data: SnippetTextButtonData? = null
    var interaction: TextButtonInteraction? = null

    override fun setItem(item: Any) {
        (item as SnippetTextButtonData?)?.let {
            data = it
            notifyChange()
        }
    }
}
