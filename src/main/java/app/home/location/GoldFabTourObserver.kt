/*
 * Shows or hides the activity's gold toggle helper on each visibility emission. On every emission
 * after the first, it schedules the gold fab tour 1.1 s later, unless the preference records it as
 * already shown or there is no toggle data.
 */
package app.home.location

import androidx.lifecycle.Observer
import app.resources3.SharedPrefs as SharedPrefsManager
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomeActivity.GoldFabTourRunnable
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData

class GoldFabTourObserver(private val activity: HomeActivity, private val toggleData: ToggleData?) :
    Observer<Any?> {

    override fun onChanged(visible: Any?) {
        // A null value counts as false and hides the helper.
        if (visible as Boolean? == true) {
            activity.goldToggleHelper?.show()
        } else {
            activity.goldToggleHelper?.hide()
        }
        // the first emission only marks the toggle as observed, the tour is shown on later ones
        if (activity.isGoldToggleVisibilityObserved) {
            if (!SharedPrefsManager.getBoolean(
                    "home_gold_fab_tour_shown",
                    false
                )
            ) {
                // Without toggle data no tour is posted, and the flag below is simply set again.
                if (toggleData != null) {
                    activity.binding.goldFab.postDelayed(
                        GoldFabTourRunnable(activity, toggleData.tourData),
                        1100L
                    )
                    // The observed flag is already true on this path, so returning early loses
                    // nothing.
                    return
                }
            }
        }
        activity.isGoldToggleVisibilityObserved = true
    }
}
