package app.location.search.callbacks

import android.location.Location
import app.location.search.presenter.LocationSearchResult
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Callbacks for location lifecycle and search events, each tagged by map where a tag is given.
 */
interface LocationEventCallbacks {
    /**
     * refuseClear is a nullable Boolean, so implementers must treat null apart from false.
     */
    fun onLocationUpdated(location: ZomatoLocation?, address: String?, position: Int, city: String?, placeId: String?, refuseClear: Boolean?, sessionId: String?)
   fun onLocationDetected(location: Location?, mapTag: String?, sessionId: String?)

    fun onGpsDisabled(location: ZomatoLocation?, mapTag: String?)
    /**
     * Reports both permission and GPS state so the implementer can tell which one blocked
     * detection.
     */
    fun onLocationPermissionResult(mapTag: String?, location: Location?, permGranted: Boolean, gpsEnabled: Boolean)
    fun onSavedAddressSelected(location: ZomatoLocation?, mapTag: String?, position: Int, count: Int, sessionId: String?, address: String?, refuseClear: Boolean?)
    fun onPinDropped(address: String?, placeId: String?)
    fun onLocationConfirmed(location: ZomatoLocation?, mapTag: String?)
    /**
     * selected is nullable, so null must be handled apart from false.
     */
    fun onSearchResultSelected(result: LocationSearchResult?, mapTag: String?, query: String?, sessionId: String?, selected: Boolean?)
    fun onSearchQueryEntered(mapTag: String?, query: String?, source: String?, sessionId: String?)
    fun onSearchCancelled(mapTag: String?, query: String?, sessionId: String?)
    fun onResultsShown(mapTag: String?, query: String?, count: Int, sessionId: String?)

}
