/*
 * Retry click used by the error overlay when there is no network: refreshes home for the
 * observer's activity.
 */
package app.home.location

import android.view.View
import app.callbacks3.ClickListener
import com.application.zomato.tabbed.home.HomeActivity

class NoContentRetryClickListener(val owner: LocationStateObserver) :
    ClickListener {
    override fun onClick(view: View?) {
        HomeActivity.refreshHomeFor(owner.activity)
    }
}
