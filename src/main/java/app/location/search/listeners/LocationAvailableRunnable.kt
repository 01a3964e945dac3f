package app.location.search.listeners

import android.location.Location
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

/**
 * Passes the location to the host's search view if the fragment is still added,
 * flagging whether an init model was present.
 */
class LocationAvailableRunnable(val pair: Pair<ConfirmLocationFragment.InitModel?, Location?>, val observer: ConfirmLocationObserver3<*>) : Runnable {
    override fun run() {
        // Runs after a delay, so the fragment may have been removed since it was posted.
        if (!observer.fragment.isAdded) {
            return
        }
        val searchView = observer.fragment.listenerRef?.get()?.searchView ?: return
        // The second argument is true only when an init model accompanied the location.
        searchView.setCurrentLocation(pair.second, pair.first != null)
    }

}
