/*
 * Binds a PostOrderHeaderData to a header row. setItem stores the data and calls notifyChange so
 * bound views refresh.
 */
package app.postorder.ui

import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData
import com.zomato.ui.lib.utils.rv.ViewModel

class PostOrderHeaderVm : ViewModel(), ItemReceiver<PostOrderHeaderData> {
    @JvmField var headerData: PostOrderHeaderData? = null
    @JvmField var listener: ActionListener? = null

    fun onActionButtonClick() {
        // Without header data, a click does nothing. With data but no action button, the listener
        // gets a null deeplink.
        headerData?.let {
            listener?.onDeeplink(it.actionButton?.deeplink)
        }
    }

    override fun setItem(item_T: PostOrderHeaderData) {
        headerData = item_T
        notifyChange()
    }
}
