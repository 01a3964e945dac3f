/*
 * Forwards a click to the hosting activity's onRefresh, but only when the fragment is attached to
 * an activity implementing HealthyMealCustomizationFragment.ActionListener; otherwise the click
 * does nothing.
 */
package app.healthy.ui

import android.view.View
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment

class ActionClickListener(private val fragment: HealthyMealCustomizationFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activityFragment = fragment.activity
        if (activityFragment is HealthyMealCustomizationFragment.ActionListener) {
            activityFragment.onRefresh()
        }
    }
}
