package restaurant.listeners

import android.view.View
import com.application.zomato.newRestaurant.view.TabbedRestaurantActivity

class TabbedActivityCloseClickListener(private val activity: TabbedRestaurantActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Close and dismiss both only collapse the sheet.
        activity.collapseSheetFromStatic()
    }
}
