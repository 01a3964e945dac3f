/*
 * Stores each header emission on the activity and then rebuilds the toolbar.
 */
package d.a.a.a.postorder

import androidx.lifecycle.Observer
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.library.zomato.ordering.postorder.data.PostOrderHeaderData

class HeaderDataObserver(private val activity: PostOrderActivity) : Observer<PostOrderHeaderData> {
    override fun onChanged(data: PostOrderHeaderData?) {
        // This is assigned first so that setupToolbar reads the new header, even when it is null.
        activity.headerData = data
        activity.setupToolbar()
    }

}
