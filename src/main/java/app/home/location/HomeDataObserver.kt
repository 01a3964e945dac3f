/*
 * When non-null home data arrives while location is enabled and tracking is active, calls
 * onActivityDestroyed for this activity on the location controller's activity manager. Otherwise
 * it does nothing.
 */
package app.home.location

import androidx.lifecycle.Observer
import app.location.LocationController
import app.pagedata.TabbedPageData
import com.application.zomato.tabbed.home.HomeActivity

class HomeDataObserver(val activity: HomeActivity) : Observer<TabbedPageData?> {
    override fun onChanged(t: TabbedPageData?) {
        if (t != null && LocationController.isLocationEnabled() && LocationController.isTrackingActive()) LocationController.instance.activityManager.onActivityDestroyed(
            activity
        )
    }
}
