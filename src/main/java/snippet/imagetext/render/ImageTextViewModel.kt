/*
 * Keeps the latest image-text item and notifies bound views. A null item leaves the old data in
 * place, and any other type throws ClassCastException.
 */
package snippet.imagetext.render

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagetext.SnippetImageTextData

class ImageTextViewModel : AdapterItemViewModel<Any>() {
    var itemData: SnippetImageTextData? = null

    override fun setItem(data: Any?) {
        (data as SnippetImageTextData?)?.let {
            itemData = it
            notifyChange()
        }
    }
}
