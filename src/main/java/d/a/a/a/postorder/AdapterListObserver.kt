/*
 * Hands each emitted row list to the post-order activity's adapter so the screen shows the latest
 * items.
 */
package d.a.a.a.postorder

import androidx.lifecycle.Observer
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class AdapterListObserver(private val activity: PostOrderActivity) : Observer<java.util.ArrayList<UniversalRvData>> {
    override fun onChanged(postOrderList: java.util.ArrayList<UniversalRvData>?) {
        // A null emission becomes an empty list, so the adapter is cleared rather than left as it
        // was.
        activity.adapter.setItems(postOrderList ?: arrayListOf())
    }
}
