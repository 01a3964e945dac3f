/*
 * Holds one PostOrderTagItem and the TagListener for its clicks. setItem replaces the item without
 * notifying observers.
 */
package app.postorder.ui

import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderTagItem

class PostOrderTagItemVm : ItemReceiver<PostOrderTagItem> {
    @JvmField var tagItem: PostOrderTagItem? = null
    @JvmField var listener: TagListener? = null

    override fun setItem(item_T: PostOrderTagItem) {
        tagItem = item_T
    }
}
