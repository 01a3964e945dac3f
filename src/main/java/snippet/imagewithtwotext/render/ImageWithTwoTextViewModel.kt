/*
 * Stores the current image-with-two-text item and calls notifyChange so bound views refresh.
 */
package snippet.imagewithtwotext.render

import app.ui.adapter.AdapterItemViewModel
import com.library.tonguestun.faworderingsdk.viewrender.snippetimagewithtwotext.SnippetImageWithTwoTextData

class ImageWithTwoTextViewModel : AdapterItemViewModel<Any>() {
    var itemData: SnippetImageWithTwoTextData? = null

    override fun setItem(data: Any?) {
        (data as SnippetImageWithTwoTextData?)?.let {
            itemData = it
            notifyChange()
        }
    }
}
