/*
 * Runs as the delayed task posted by ConfirmLocationObserver and sets the search view's current
 * location. It returns early if the fragment was detached during the delay.
 */
package app.location.search.listeners

import android.location.Location

class LocationRunnable(
    private val location: Location,
    private val host: ConfirmLocationObserver<*>
) : Runnable {

    override fun run() {
        if (!host.fragment.isAdded) return
        host.fragment.listenerRef?.get()?.run {
            searchView?.setCurrentLocation(
                location,
                true
            )
        }
    }

}
