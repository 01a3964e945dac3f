/*
 * Holds the refer header data for binding and signals a refresh whenever new data is set.
 */
package app.garvonor.ui.header

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.garvonor.view.snippetreferheader.SnippetReferHeaderData

class SnippetReferHeaderObservable : AdapterItemViewModel<Any>() {

    var headerData: SnippetReferHeaderData? = null

    override fun setItem(model: Any?) {
        (model as SnippetReferHeaderData?)?.let {
            this.headerData = it
            notifyChange()
        }
    }
}
