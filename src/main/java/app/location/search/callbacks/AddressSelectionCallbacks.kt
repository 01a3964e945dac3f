package app.location.search.callbacks

import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * Callbacks for each way a location or address can be chosen; every argument may be null, so
 * implementations must tolerate missing data.
 */
interface AddressSelectionCallbacks {
    fun onMapPinChanged(mapTag: String?, newLatLng: LatLng?, address: String?, city: String?, locality: String?, sessionId: String?)

    /**
     * Position and count describe where the pick sat in the shown list and may be null when it
     * came from no list.
     */
    fun onPlaceSelected(mapTag: String?, newLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?, currentLatLng: LatLng?, placeId: String?)

    fun onSavedLocationPicked(mapTag: String?, address: String?, newLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?)

    fun onUserAddressPicked(mapTag: String?, userAddress: UserAddress?, currentLocation: LatLng?, position: Int?)

    /**
     * Unlike the other callbacks, locationId is a non-null Int.
     */
    fun onRecentLocationPicked(mapTag: String?, address: String?, city: String?, newLatLng: LatLng?, location: ZomatoLocation?, locationId: Int, sessionId: String?)

    fun onGeocodedLocationPicked(mapTag: String?, newLatLng: LatLng?, address: String?, city: String?, placeId: String?)

    /**
     * checkServiceable tells the implementer whether to check that the location is serviceable
     * before using it.
     */
    fun onLocationWithFlag(mapTag: String?, userLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?, placeId: String?, checkServiceable: Boolean)

    fun onLocationWithSubzone(mapTag: String?, userLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?, subzone: String?, placeId: String?)

    fun onLocationWithCoordinates(mapTag: String?, userLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?)

    fun onAddressTextChanged(mapTag: String?, userLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?, address: String?)

    /**
     * Same arguments as onLocationWithFlag, but sent once the location is confirmed.
     */
    fun onLocationConfirmedWithFlag(mapTag: String?, userLatLng: LatLng?, location: ZomatoLocation?, position: Int?, count: Int?, sessionId: String?, placeId: String?, checkServiceable: Boolean)

    fun onAddressDetailsEntered(mapTag: String?, checkServiceable: Boolean, sessionId: String?, userLatLng: LatLng?, location: ZomatoLocation?)
}
