/*
 * Click handler that, on any click, opens support for the given activity through
 * OrderStatusActivity.openSupport.
 */
package app.orderstatus

import android.view.View
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity

class OnRetryClickListener(private val activity: OrderStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        OrderStatusActivity.openSupport(activity)
    }
}
