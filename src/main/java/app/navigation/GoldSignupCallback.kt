/*
 * Submits a Gold plan signup for the plan id it was built with and updates the signup bottom sheet
 * when the request finishes. Each onSignupRequested call sends one request using the city of the
 * current location. Success dismisses the sheet found by the GoldSignupBottomSheet tag and
 * publishes a CrystalMapKey bus event, while failure only stops the submit button's loading state.
 */
package app.navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.analytics2.CrystalMapKey
import app.data2.AppContextHolder
import app.events.BusEvent
import app.events.EventBus
import app.gold.GoldSignupApi
import app.gold.plan.api.model.GoldSignupResponse
import app.gold.GoldSignupResponseCallback
import app.location.LocationController
import app.callback3.Callback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.application.zomato.red.planpage.view.GenericSignupBottomSheet
import com.library.zomato.ordering.location.model.ZomatoLocation
import d.k.d.j.e.k.r0

class GoldSignupCallback(
    val host: NavigatorImpl,

    val planId: Int
) : GenericSignupBottomSheet.SignupCallback {
    /**
     * The sheet hands its email and phone inputs (SignupSubmitListener); isdCode is not used. The
     * request sends the email, phone, city, planId and version map.
     */
    override fun onSignupRequested(email: String?, phone: String?, isdCode: Int) {
        val response = object : Callback<GoldSignupResponse> {
            override fun onFailure(throwable: Throwable?) {
                // The sheet is looked up through whatever context is current when the response
                // arrives; if that is not a FragmentActivity or holds no sheet under the tag, the
                // safe calls do nothing.
                val tcontext: Context = AppContextHolder.getCurrentContext()
                val activity: FragmentActivity? = tcontext as? FragmentActivity

                activity?.supportFragmentManager?.findFragmentByTag("GoldSignupBottomSheet")?.let {
                    (it as? GenericSignupBottomSheet)?.viewHolder?.submitButton?.setLoading(false)
                }
            }

            override fun onSuccess(response: GoldSignupResponse) {
                val context: Context = AppContextHolder.getCurrentContext()
                val activity: FragmentActivity? = context as? FragmentActivity

                activity?.supportFragmentManager?.findFragmentByTag("GoldSignupBottomSheet")?.let {
                    (it as? GenericSignupBottomSheet)?.dismiss()
                }

                // The event is published even when no sheet was found to dismiss.
                val event = BusEvent(CrystalMapKey, null)
                EventBus.publish(event)
            }
        }
        // cityId is null both when there is no current location and when that location has no
        // city.
        val location: ZomatoLocation? = LocationController.currentLocation()
        val cityId = location?.city?.id

        // Signup not submitted if cityId is null.
        if (cityId == null) {
            r0.T2(response, null)
            return
        }

        ApiClients.create(GoldSignupApi::class.java).signup(email, phone, cityId, planId, NetworkUtils.getVersionMap())
            .enqueue(GoldSignupResponseCallback(response))
    }
}
