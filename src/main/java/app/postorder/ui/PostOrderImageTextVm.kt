package app.postorder.ui

import app.postorder.PaymentState
import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderImageTextData

class PostOrderImageTextVm : ItemReceiver<PostOrderImageTextData> {
    var imageTextData: PostOrderImageTextData? = null
    /**
     * The listener here is a PaymentState, not an action listener.
     */
    var listener:PaymentState? = null
    override fun setItem(item_T: PostOrderImageTextData) {
        imageTextData = item_T
    }
}
