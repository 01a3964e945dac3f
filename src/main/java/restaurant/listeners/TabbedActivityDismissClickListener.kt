/*
 * Collapses the activity's bottom sheet on click through collapseSheetFromStatic, the same call
 * the close listener makes.
 */
package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity

class TabbedActivityDismissClickListener(private val activity: TabbedRestaurantActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.collapseSheetFromStatic()
    }
}
