/*
 * Item view model that stores the bound SnippetSimpleTextWithIconData and calls notifyChange so
 * the binding re-reads it; SnippetClickListener is the callback type it carries.
 */
package app.snippet.textwithicon

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.textwithtwoicon.SnippetSimpleTextWithIconData

class SnippetTextWithIconViewModel(@JvmField val listener: SnippetClickListener? = null) : AdapterItemViewModel<Any>() {

    var snippetData: SnippetSimpleTextWithIconData? = null

    override fun setItem(item: Any?) {
        // Null clears the data; a non-null item of any other type throws ClassCastException.
        snippetData = item as SnippetSimpleTextWithIconData?
        notifyChange()
    }


    interface SnippetClickListener {

        fun onSnippetAction(data: Any?, actionType: String?, extra: Any?)

    }
}
