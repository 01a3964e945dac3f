/*
 * Drives a screen that asks for location access, finds the device's position and reverse-geocodes
 * it into an app location. startLocationFetch either requests the permission or registers the
 * fragment as a LocationController observer. When a fix arrives, onLocationChanged sends it to
 * LocationRepositoryImpl. A good result is handed to LocationController.setLocation, and a bad one
 * hides the spinner and shows a toast. The fetch starts on view inflation and starts again after a
 * granted permission or a successful settings resolution, and the observer is removed after the
 * first fix, on an address change and when the view is destroyed.
 */
package com.application.zomato.tabbed.home

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.resources3.ResourceUtils
import app.callback3.Callback
import app.network.util.NetworkUtils
import app.permissions.PermissionHelper
import app.address.network.LocationRepositoryImpl
import app.address.network.LocationResult2
import app.location.LocationChangeObserver
import app.location.LocationController
import app.location.SessionHolder
import app.analytics2.AnalyticsEvents2
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import kotlinx.android.synthetic.main.fragment_home_location.*

class HomeLocationFragment : LazyStubFragment(), LocationChangeObserver {

    // Event names used as eventName in the analytics builders below, and each event carries the
    // session id in variable4.
    val pageLoadedEvent: String = "LocationPermissionPageLoaded"
    val currentLocationTappedEvent: String = "LocationPermissionCurrentLocationTapped"
    val manualLocationTappedEvent: String = "LocationPermissionManualLocationTapped"
    val geoCodeFetchedEvent: String = "LocationPermissionGeoCodeAPIFetched"
    val geoCodeFailedEvent: String = "LocationPermissionGeoCodeAPIFailed"

    // Without permission this only asks for it, and the grant returns through
    // onRequestPermissionsResult, which calls back in here. With permission it registers for fixes
    // and hands the activity to the controller. It does nothing when the fragment is not attached.
    fun startLocationFetch() {
        if(!isAdded) return

        activity?.apply {
            if (!LocationController.hasPermission()) {
                PermissionHelper.requestLocationDirectly(this)
            } else {
                LocationController.instance.addLocationObserver(this@HomeLocationFragment)
                LocationController.instance.onActivityCreated(this)
                if (LocationController.hasPermission()) {
                    showLoading(true)
                }
            }
        }
    }

    // Used as the session tag in variable4 of every event this fragment posts.
    fun getSourceId(): String {
        return SessionHolder.getSessionId()
    }

    // While loading, the button is made unclickable and its text is cleared so the spinner stands
    // in for it. When loading ends, the text is restored.
    fun showLoading(isLoading: Boolean) {
        progress?.visibility = if (isLoading) View.VISIBLE else View.GONE
        use_location_button?.isClickable = !isLoading
        use_location_button.text = if (isLoading) null else ResourceUtils.getString(R.string.set_location_manually)
    }

    // Writes the place and entity fields into variable slots 5 to 11, turning null place fields
    // into empty strings.
    private fun logGeoCodeFetched(location: ZomatoLocation) {
        JumboFacade.postEvent(AnalyticsEvents2.createBaseBuilder().apply {
            eventName = geoCodeFetchedEvent
            variable4 = getSourceId()
            variable5 = location.place?.placeId ?: ""
            variable6 = location.place?.placeType ?: ""
            putVariable(7, location.place?.placeCellId ?: "")
            putVariable(8, location.addressId.toString())
            putVariable(9, location.locationId?.toString() ?: "")
            putVariable(10, location.entityId.toString())
            putVariable(11, location.entityType)
        }.build(), "")
    }

    // Either argument may be null, and it is passed through to the event as it is.
    private fun logGeoCodeFailed(status: String?, message: String?) {
        JumboFacade.postEvent(AnalyticsEvents2.createBaseBuilder().apply {
            eventName = geoCodeFailedEvent
            variable4 = getSourceId()
            variable5 = status
            variable6 = message
        }.build(), "")
    }

    // The accuracy is truncated to whole metres, so 12.7 becomes 12, and the fix time is passed as
    // its epoch-millisecond string. The observer is removed as soon as the request starts rather
    // than when it returns, so later fixes start no more lookups until startLocationFetch
    // registers the fragment again.
    override fun onLocationChanged(location: Location) {
        LocationRepositoryImpl().fetchLocations(LatLng(location.latitude, location.longitude),
                0, true, true, location.accuracy.toInt(), location.time.toString(), true,
                0, false, null, null, null, null, null,
                callback = object: Callback<LocationResult2> {

            override fun onSuccess(response: LocationResult2) {
                // The reply can arrive after the fragment is detached, and the views and analytics
                // must not be touched then.
                if(!isAdded) return

                // Success needs the response flag, a location wrapper, a status of exactly
                // "success" and non-null data. Every other case is logged and then sent to
                // onFailure(null), so the UI reset happens in one place.
                if (response.success && response.location != null) {
                    val status = response.location?.status
                    val data = response.location?.location

                    if (status != null && status == "success" && data != null) {
                        logGeoCodeFetched(data)
                        LocationController.instance.setLocation(data, null, LocationSearchSource.APP_LAUNCH.source)
                    } else {
                        // The failure text prefers the location title and falls back to its
                        // status.
                        logGeoCodeFailed(response.message, response.location?.title
                                ?: response.location?.status)
                        onFailure(null)
                    }
                } else {
                    logGeoCodeFailed(response.message, response.errorMessage)
                    onFailure(null)
                }
            }

            // The throwable is ignored: both paths end with the spinner hidden and a toast shown.
            override fun onFailure(error: Throwable?) {
                if (!isAdded) return

                showLoading(false)
                showLocationError()
            }
        })
        LocationController.instance.removeLocationObserver(this)
    }

    // Shows the "no internet" text when there is no network and the "try again" text otherwise.
    fun showLocationError() {
        val errorMessage =
                if (NetworkUtils.isNetworkAvailableIn(ZomatoApp.instance.applicationContext))
                    ResourceUtils.getString(R.string.data_kit_error_try_again)
                else
                    ResourceUtils.getString(R.string.data_kit_emptycases_no_internet)
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
    }

    // An address change is handled here as a failed lookup: it stops loading, shows the error and
    // unregisters the observer.
    override fun onAddressChanged(address: String?) {
        showLoading(false)
        showLocationError()
        LocationController.instance.removeLocationObserver(this)
    }

    // Request code 1 is the location-settings dialog. If the user accepts, the fetch restarts. If
    // the controller recognises the result code, it reports the location service as stopped. Any
    // other result just hides the spinner.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!isAdded) return
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // location settings resolution request
            1 -> {
                when {
                    resultCode == Activity.RESULT_OK -> startLocationFetch()
                    LocationController.isLocationSettingsResult(resultCode) ->
                        LocationController.instance.activityManager.onLocationServiceStopped()
                    else -> showLoading(false)
                }
            }
        }
    }

    // Unregisters so that no fix reaches a fragment whose views are gone.
    override fun onDestroyView() {
        super.onDestroyView()
        LocationController.instance.removeLocationObserver(this)
    }

    // The fetch restarts only when the first grant result is granted, so a denial or an empty
    // result leaves the screen idle.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>,
                                            grantResults: IntArray) {
        if (!isAdded) return
        // 3 is the location permission request
        if (requestCode == PermissionHelper.REQUEST_LOCATION && grantResults.isNotEmpty()
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocationFetch()
        }
    }

    // Starts the fetch at once, wires both buttons to the location search screen and logs the
    // page-loaded event last.
    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        startLocationFetch()
        // Logs the tap, then opens location search from the NO_LOCATION source with saved, recent,
        // nearby and user-address lists all hidden.
        use_location_button.setOnClickListener {
            JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
                eventName = currentLocationTappedEvent
                variable4 = getSourceId()
            }.build(), "")
            activity?.let {
                LocationController.instance.start(it, LocationSearchActivityStarterConfig(
                        showUserSavedLocations = false,
                        source = LocationSearchSource.NO_LOCATION,
                        showRecentLocations = false,
                        showNearbyLocations = false,
                        showUserAddresses = false))
            }
        }

        // Opens the same search screen with the same options as the other button, and differs only
        // in the event name it logs.
        select_manually.setOnClickListener {
            JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
                eventName = manualLocationTappedEvent
                variable4 = getSourceId()
            }.build(), "")
            activity?.let {
                LocationController.instance.start(it, LocationSearchActivityStarterConfig(
                        showUserSavedLocations = false,
                        source = LocationSearchSource.NO_LOCATION,
                        showRecentLocations = false,
                        showNearbyLocations = false,
                        showUserAddresses = false))
            }
        }

        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = pageLoadedEvent
            variable4 = getSourceId()
        }.build(), "")
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_home_location
    }

    override fun shouldShowZalvorixInFragment(): Boolean {
        return false
    }

    companion object {
    }
}
