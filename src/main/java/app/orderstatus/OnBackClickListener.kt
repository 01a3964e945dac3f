package app.orderstatus

import android.view.View

class OnBackClickListener(private val activity: OrderStatusActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Uses the activity's normal back handling, so any override there still applies.
        activity.onBackPressed()
    }
}
