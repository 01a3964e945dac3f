/*
 * Bridges location fetch events to the application's shared locationListener, forwarding found,
 * not-found, failure and resolution events and supplying the application context; fetch start is
 * ignored.
 */
package app.location.provider

import android.content.Context
import android.location.Location
import com.application.zomato.app.ZomatoApp
import location.fetch.LocationCommunicator

class AppLocationCallback : LocationCommunicator {
    /**
     * Captured once at construction; locationListener itself is looked up again on every call.
     */
    val app = ZomatoApp.instance

    override fun onPrepareResolution() {
        app.locationListener.onPrepareResolution()
    }

    override fun onLocationFound(location: Location) {
        app.locationListener.onLocationChanged(location)
    }

    override fun onLocationNotFound() {
        app.locationListener.onLocationNotFound()
    }

    override fun onLocationFailed(errorMsg: String?) {
        app.locationListener.onLocationFailed(false, errorMsg)
    }

    override fun getContext(): Context {
        return app.applicationContext
    }

    override fun onFetchStarted() {

    }
}
