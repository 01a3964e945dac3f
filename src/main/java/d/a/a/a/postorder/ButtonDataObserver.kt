/*
 * Hands every button-data emission, null included, to bindButton, which is imported from
 * PostOrderActivity's companion and called with the activity as receiver.
 */
package d.a.a.a.postorder

import androidx.lifecycle.Observer
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.library.zomato.ordering.postorder.PostOrderActivity.Companion.bindButton
import com.library.zomato.ordering.postorder.data.PostOrderButtonData

class ButtonDataObserver(private val activity: PostOrderActivity) : Observer<PostOrderButtonData?> {
    override fun onChanged(buttonData: PostOrderButtonData?) {
        activity.bindButton(buttonData)
    }
}
