package app.location2

import android.app.Activity
import app.location.provider.AppLocationCallback
import app.location.provider.GpsLocationProvider
import app.permissions.PermissionHelper
import com.application.zomato.app.ZomatoApp
import com.zomato.commons.logging.ZCrashLogger
import d.k.b.f.f.d_2
import location.fetch.LocationFetcher

// ZomatoApp (listed) cannot name the closure's location classes, so its location members live here.

private var appLocationFetcher: LocationFetcher? = null

/** The app's location fetch, made for the last activity that started location (null before that). */
var ZomatoApp.orderRepository: LocationFetcher?
    get() = appLocationFetcher
    set(value) {
        appLocationFetcher = value
    }

/**
 * Makes the app's location fetch for the activity, which reports to the app's location listener
 * (AppLocationCallback), and, when play services are available and the fine-location permission is
 * already held, checks the location settings (which starts fetching); without play services it
 * fetches without that check, as the map screen does.
 */
fun ZomatoApp.startLocationIfAvailable(activity: Activity?) {
    if (activity == null) return
    val fetcher = LocationFetcher(GpsLocationProvider, AppLocationCallback())
    orderRepository = fetcher
    if (d_2.l(activity.applicationContext) == 0) {
        try {
            if (PermissionHelper.requestFineLocation(activity)) fetcher.checkLocationSettings(activity)
        } catch (e: Throwable) {
            ZCrashLogger.logException(e)
        }
    } else startLocationTracking()
}

/**
 * Starts the app's location fetch without the settings check (callers use it when play services,
 * which that check needs, are missing): the last location first, then location updates until a
 * valid fix. Does nothing before startLocationIfAvailable has made the fetch.
 */
fun ZomatoApp.startLocationTracking() {
    orderRepository?.fetchLastLocation()
}
