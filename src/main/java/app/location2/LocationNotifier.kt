package app.location2

import android.app.Activity
import android.location.Location
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The app-wide location listener (ZomatoApp.locationListener): the app's location fetch reports to
 * it (AppLocationCallback) and it tells every object in [observers]. It also keeps whether a fetch
 * is running and the entity id of the last home location.
 */
class LocationNotifier {

    /**
     * Screens and managers add and remove themselves; a copy-on-write set lets an observer remove
     * itself while being told.
     */
    @JvmField
    val observers: MutableSet<LocationObserver> = CopyOnWriteArraySet()

    /** Cleared by a screen that asks for the location itself; fetchLocation then does nothing. */
    @JvmField
    var isEnabled = true

    /** True from fetchLocation until the fetch ends with a fix, no fix or a failure. */
    @JvmField
    var isFetching = false

    /** Entity id of the last home location that was loaded. */
    @JvmField
    var entityId = 0

    /**
     * Asks the observers for a new fetch. A running fetch is started again only when forced.
     */
    fun fetchLocation(force: Boolean, activity: Activity?) {
        if (!isEnabled || (isFetching && !force)) {
            return
        }
        isFetching = true
        for (observer in observers) {
            observer.onActivityCreated(activity)
        }
    }

    fun onPrepareResolution() {
        for (observer in observers) {
            observer.onLocationServiceStopped()
        }
    }

    /**
     * Observers are told while isFetching still holds, so they can tell a fix they asked for from
     * one that came on its own; the fetch ends after.
     */
    fun onLocationChanged(location: Location) {
        for (observer in observers) {
            observer.onRawLocationChanged(location)
        }
        isFetching = false
    }

    fun onLocationNotFound() {
        isFetching = false
        for (observer in observers) {
            observer.onLocationNotFetched()
        }
    }

    /**
     * A timed-out fetch is told as such; any other failure passes its message on.
     */
    fun onLocationFailed(timedOut: Boolean, message: String?) {
        isFetching = false
        for (observer in observers) {
            if (timedOut) {
                observer.onLocationTimedOut()
            } else {
                observer.onSourceChanged(message)
            }
        }
    }
}
