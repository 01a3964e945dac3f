package app.location.search.callbacks

import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Callbacks for each way a location or address is chosen on the map and save screens, in the
 * forms that their callers and the tracker share; the location, tag and ids may be null.
 */
interface AddressSelectionCallbacks {
    fun onMapPinChanged(sessionId: String?, latLng: LatLng?, message: String?, error: String?, saveSource: String?, source: String?)

    /**
     * latLng is the pin's last position and newLatLng the one it was dragged to.
     */
    fun onMapDragged(sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String?, newLatLng: LatLng, placeId: String)

    fun onSavedLocationPicked(sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String?, value: String?)

    fun onUserAddressPicked(sessionId: String?, userAddress: UserAddress, latLng: LatLng?, poiId: Int?)

    /**
     * Unlike the other callbacks, actionDisabled is a non-null Int.
     */
    fun onRecentLocationPicked(sourceType: String, value: String, sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, actionDisabled: Int, saveSource: String?)

    fun onGeocodedLocationPicked(sessionId: String?, latLng: LatLng?, saveMode: String?, stringId: String?, message: String?)

    /**
     * locationFromCache tells whether the location came from the cache rather than a fresh fix.
     */
    fun onLocationWithFlag(sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String?, value: String?, locationFromCache: Boolean)

    fun onLocationWithSubzone(sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String, flow: String, placeId: String)

    fun onLocationWithCoordinates(sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String?)

    fun onAddressTextChanged(text: String?, sessionId: String?, latLng: LatLng?, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String?)

    /**
     * Same arguments as onLocationWithFlag, but sent once the location is confirmed.
     */
    fun onLocationConfirmedWithFlag(sessionId: String?, latLng: LatLng, location: ZomatoLocation?, selectedTag: Int?, locId: Int?, saveSource: String?, source: String?, locationFromCache: Boolean)

    fun onAddressDetailsEntered(actionType: String, flag: Boolean, sessionId: String?, latLng: LatLng?, location: ZomatoLocation?)
}
