/*
 * Receives results from the LocationFetcher started in LocationManager2.onActivityDestroyed. Only
 * a found location has an effect: it is stored on LocationManager2, and other callbacks are
 * ignored.
 */
package app.location2

import android.app.Activity
import android.content.Context
import android.location.Location
import location.fetch.LocationCommunicator

class LocationManagerCallback(val activity: Activity) : LocationCommunicator {
    override fun onLocationFound(location: Location) {
        LocationManager2.location = location
    }
    override fun getContext(): Context = activity
    override fun onPrepareResolution() {}
    override fun onLocationNotFound() {}
    override fun onFetchStarted() {}
    override fun onLocationFailed(message: String?) {}
}
