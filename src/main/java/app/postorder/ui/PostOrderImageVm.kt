/*
 * Holds the PostOrderImageData for one image row. setItem stores it without notifying observers.
 */
package app.postorder.ui

import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderImageData

class PostOrderImageVm : ItemReceiver<PostOrderImageData> {
    @JvmField var imageData: PostOrderImageData? = null
    companion object {
    }
    override fun setItem(item_T: PostOrderImageData) {
        imageData = item_T
    }
}
