/*
 * Holds the PostOrderIconTextData and click listener for one icon-text row. setItem replaces the
 * data without notifying observers.
 */
package app.postorder.ui

import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderIconTextData

class PostOrderIconTextVm : ItemReceiver<PostOrderIconTextData> {
    @JvmField var iconTextData: PostOrderIconTextData? = null
    @JvmField var listener: IconTextListener? = null
    override fun setItem(item_T: PostOrderIconTextData) {
        iconTextData = item_T
    }
}
