package app.location.search.callbacks

import android.location.Location
import app.location.search.presenter.LocationSearchResult
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Callbacks for location lifecycle and search events of the search screen, in the forms that the
 * tracker implements; the search session's id travels with each.
 */
interface LocationEventCallbacks {
    fun onSearchQueryChanged(sessionId: String, query: String?)
    fun onCurrentLocationFound(location: Location?, sessionId: String, gpsStatus: String?)
    /**
     * Reports both permission and GPS state so the implementer can tell which one blocked
     * detection.
     */
    fun onLocationPermissionResult(sessionId: String, location: Location?, permGranted: Boolean, gpsEnabled: Boolean)
    /**
     * flag is a nullable Boolean, so implementers must treat null apart from false.
     */
    fun onSavedAddressSelected(location: ZomatoLocation, query: String?, position: Int, sessionId: String, latLng: String?, flag: Boolean?, count: String?)
    fun onLocationUpdated(location: ZomatoLocation, query: String, position: Int, count: Int, sessionId: String, latLng: String?, flag: Boolean?)
    fun onPlaceIdResolved(sessionId: String, gpsStatus: String?, latLng: String?)
    fun onPinDropped(sessionId: String, source: String?, count: Int, query: String)
    fun onAddressEdited(query: String?, sessionId: String, source: String?, latLng: String?)
    fun onLocationResult(location: ZomatoLocation?, sessionId: String)
    fun onSearchResult(result: LocationSearchResult, source: String?, sessionId: String, latLng: String?, flag: Boolean?)
    fun onLocationChanged(location: ZomatoLocation?, sessionId: String)
}
