/*
 * Makes a view click act like the system back button by calling the activity's back-press
 * handling.
 */
package app.dine.history.listeners

import android.view.View
import com.library.zomato.ordering.dine.history.orderDetails.view.DineHistoryOrderActivity

class BackClickListener(private val activity : DineHistoryOrderActivity ) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
