/*
 * Handles a tap that accepts the automatically chosen cafe: it closes the fragment's timed prompt,
 * then records a CAFE_AUTO_SELECTION_ACCEPT analytics event. The event carries the saved
 * location's building name and the SDK communicator's accuracy and radius. Nothing else about the
 * fragment or the saved location changes.
 */
package app.home.observers

import android.view.View
import analytics.events.Analytics
import app.location.prefs.LocationPreferences
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.home.FWHomeFragment
import com.library.tonguestun.faworderingsdk.home.models.CafeChangePromptData
import com.zomato.fawanalytics.base.FwEventName
import kotlin.jvm.internal.Ref

class CafeAutoSelectionAcceptListener(initialSize: Int, currentDataSize: Int, val fwHomeFragment: FWHomeFragment, changeCafe: Boolean, tapCount: Ref.IntRef, cafeChangePromptData: CafeChangePromptData) : View.OnClickListener {

    override fun onClick(v: View) {
        fwHomeFragment.timerHelper?.dismiss()
        val locationPreferences = LocationPreferences()
        val locationResult = locationPreferences.loadSavedLocation()
        // Stays empty when the saved location has no building or the building has no name.
        var building = ""
        locationResult!!.building?.name?.let { ib -> building = ib }

        // Zero is sent for either value the communicator does not hold.
        var accuracy : Double = 0.0
        var radius : Double = 0.0
        PrivoLiaSDK.communicator.accuracy?.let { ib -> accuracy = ib }
        PrivoLiaSDK.communicator.radius?.let { ib -> radius = ib }

        Analytics.buildEvent(FwEventName.CAFE_AUTO_SELECTION_ACCEPT)
                .track(Analytics.buildLocationProperties(
                        latitude = accuracy,
                        longitude = radius,
                        selectedCafeteriaName = building))

    }
}
