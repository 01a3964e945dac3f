/*
 * Holds the PostOrderValetData for one valet row, replaced through setItem without notifying
 * observers.
 */
package app.postorder.ui

import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderValetData

class PostOrderValetVm : ItemReceiver<PostOrderValetData> {
    var valetData: PostOrderValetData? = null

    override fun setItem(item_T: PostOrderValetData) {
        valetData = item_T
    }
}
