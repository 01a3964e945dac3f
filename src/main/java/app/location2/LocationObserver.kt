package app.location2

import android.app.Activity
import android.location.Location

/**
 * What the app-wide [LocationNotifier] tells the objects in its observers: raw device fixes, the
 * ways a fetch ends without one, and the home location states after a fetch.
 */
interface LocationObserver {
    /** A fix from the device, before any home location is asked for it. */
    fun onRawLocationChanged(location: Location)

    /** The fetch ran out of time. */
    fun onLocationTimedOut()

    /** The system gave no location. */
    fun onLocationNotFetched()

    /** The fetch failed; the source names the failure (may be null). */
    fun onSourceChanged(source: String?)

    /** The device settings must be resolved before a location can be had. */
    fun onLocationServiceStopped()

    /** A fetch is wanted; the activity (may be null) hosts any prompt. */
    fun onActivityCreated(activity: Activity?)

    /** The home location could not be had and was cleared. */
    fun onLocationCleared()

    /** A home location with an entity was selected. */
    fun onLocationSelected()

    /** The home location is ready. */
    fun onLocationReady()
}
