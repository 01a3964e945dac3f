package app.orderstatus

import android.view.View

class OnRetryClickListener(private val activity: OrderStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Opens support instead of retrying the request.
        OrderStatusActivity.openSupport(activity)
    }
}
