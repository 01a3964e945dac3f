/*
 * Opens a new post-order page for each next-page triple, placing its three values after the
 * current starter's tab id and API method.
 */
package d.a.a.a.postorder

import androidx.lifecycle.Observer
import com.library.zomato.ordering.postorder.PostOrderActivity
import com.library.zomato.ordering.postorder.PostOrderActivityStater

class StaterObserver(private val activity: PostOrderActivity) : Observer<Triple<String?, String?, Int?>?> {
    override fun onChanged(data: Triple<String?, String?, Int?>?) {
        activity.apply {
            // Nothing opens when the activity has no starter or the emission is null.
            if (starter != null && data != null) {
                PostOrderActivity.start(
                    activity,
                    PostOrderActivityStater(
                        starter?.tabId,
                        data.first,
                        starter?.apiMethod,
                        data.second,
                        data.third
                    )
                )
                return
            }
        }
    }
}
