/*
 * Shows one of two picker dialogs. When the SDK communicator reports a non-zero latitude and
 * longitude, it shows a cafe list for the given city; otherwise it shows a city list. Both build
 * their arguments in a Bundle and show the fragment under the same tag. A null FragmentManager
 * makes either call do nothing.
 */
package app.location.select

import android.os.Bundle
import androidx.fragment.app.FragmentManager as m
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.location.selectcafe.SelectCafeFragment
import com.library.tonguestun.faworderingsdk.location.selectcity.FWSelectCityFragment

object CafeSelectionDialogs {

    fun showLocationPicker(
        cityId: String?,
        fragmentManager: m?,
        callback: LocationCallback?,
        orderSource: String?
    ) {
        // The cafe list is shown only when neither coordinate is 0.0; otherwise the city is picked first
        if (PrivoLiaSDK.communicator.getLatitude2() != 0.0 && PrivoLiaSDK.communicator.getLongitude2() != 0.0) {
            showCafeSelection(cityId, fragmentManager, callback, orderSource)
        } else {
            showCitySelection(fragmentManager)
        }
    }

    fun showCitySelection(fragmentManager: m?) {
        if (fragmentManager != null) {
            val fragment = FWSelectCityFragment()
            val bundle = Bundle()
            bundle.putBoolean("SHOULD_START_HOME_ACTIVITY_BUNDLE_KEY", false)
            fragment.arguments = bundle
            // The city picker uses the cafe picker's tag, so a lookup by that tag cannot tell
            // which of the two is showing.
            fragment.show(fragmentManager, "SelectCafeFragment")
        }
    }

    fun showCafeSelection(
        cityId: String?,
        fragmentManager: m?,
        callback: LocationCallback?,
        orderSource: String?
    ) {
        if (fragmentManager != null) {
            val fragment = SelectCafeFragment()
            val bundle = Bundle()
            bundle.putString("CITY_ID_BUNDLE_KEY", cityId)
            bundle.putBoolean("SHOULD_START_HOME_ACTIVITY_BUNDLE_KEY", false)
            // cityId and orderSource may be null, and the Bundle stores null strings as they are.
            bundle.putString("fw_source", orderSource)
            fragment.arguments = bundle
            // The callback is set on the fragment instance, not passed through the arguments.
            fragment.callback = callback
            fragment.show(fragmentManager, "SelectCafeFragment")
        }
    }
}
