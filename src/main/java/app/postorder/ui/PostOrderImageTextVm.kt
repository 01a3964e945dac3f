/*
 * Holds the PostOrderImageTextData for one image-text row and a listener typed as PaymentState,
 * the alias under which PostOrderActionListener is imported. setItem only stores the data.
 */
package app.postorder.ui

import postorder.actions.PostOrderActionListener as PaymentState
import app.ui.adapter.ItemReceiver
import com.library.zomato.ordering.postorder.data.PostOrderImageTextData

class PostOrderImageTextVm : ItemReceiver<PostOrderImageTextData> {
    @JvmField var imageTextData: PostOrderImageTextData? = null
    /**
     * Told when the row's action button is clicked.
     */
    @JvmField var listener:PaymentState? = null
    override fun setItem(item_T: PostOrderImageTextData) {
        imageTextData = item_T
    }
}
