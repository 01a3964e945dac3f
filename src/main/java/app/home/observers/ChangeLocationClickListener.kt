/*
 * On a change-location click, clears the view model's clickEvent value and records a
 * CHANGE_LOCATION_BUTTON_CLICK event. The event carries the communicator's accuracy and radius and
 * an empty cafeteria name.
 */
package app.home.observers

import android.view.View
import analytics.events.Analytics
import app.callbacks3.ClickListener
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.home.HomeViewModel
import com.zomato.fawanalytics.base.FwEventName

class ChangeLocationClickListener(val homeViewModel: HomeViewModel) : ClickListener {
    override fun onClick(v: View?) {
        homeViewModel.clickEvent.value = null

        // Zero is sent for either value the communicator does not hold.
        var accuracy: Double = 0.0
        var radius: Double = 0.0
        PrivoLiaSDK.communicator.accuracy?.let { ib -> accuracy = ib }
        PrivoLiaSDK.communicator.radius?.let { ib -> radius = ib }

        Analytics.buildEvent(FwEventName.CHANGE_LOCATION_BUTTON_CLICK)
                .track(Analytics.buildLocationProperties(
                        latitude = accuracy ,
                        longitude = radius ,
                        selectedCafeteriaName = ""))
    }
}
