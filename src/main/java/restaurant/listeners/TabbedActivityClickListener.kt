/*
 * Any click on the attached view makes the tabbed restaurant activity send its restaurant map
 * event.
 */
package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity

class TabbedActivityClickListener(private val activity: TabbedRestaurantActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        activity.sendRestaurantMapEvent()
    }
}
