/*
 * Holds the PostOrderTextData for one text row, replaced through setItem.
 */
package app.postorder.ui

import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderTextData

class PostOrderTextVm : ItemReceiver<PostOrderTextData> {
    var textData: PostOrderTextData? = null
    override fun setItem(item_T: PostOrderTextData) {
        textData = item_T
    }
}
