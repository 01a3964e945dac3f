/*
 * Click handler that forwards any click to the given OrderStatusActivity's back-press handling.
 */
package app.orderstatus

import android.view.View
import com.library.tonguestun.faworderingsdk.orderstatus.OrderStatusActivity

class OnBackClickListener(private val activity: OrderStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
