package app.home.location

import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * locationId and entityId may be null; locDetailsData is always required.
 */
interface LocationSelectionCallback {
    fun onLocationSelected(location: ZomatoLocation, locDetailsData: LocationDetailsData, locationId: String?, isCurrentLocation: Boolean)
    fun onItemSelected(prev: Int, entityId: String, data: LocationItemData)
    fun onCoordinatesSelected(lat: Double, lng: Double, isAreaSelection: Boolean, entityType: Int?, entityId: String?, locDetailsData: LocationDetailsData, locationId: String?)
}
