/*
 * Builds the location body for search requests from the location controller's current location and
 * selected place.
 */
package app.map

import app.location.LocationController
import d.a.a.a.w0.api.SearchApi

object SearchLocationFactory {

    /**
     * Builds the location body from the current location and place
     */
    fun buildLocationData(): SearchApi.UrlConstants.LocationPostBody {
        val locationType = LocationController.getLocationType()
        // The location id is sent in its string form.
        val locationId = LocationController.getLocationId().toString()
        // Each place field falls back to an empty string when no place is set, so the body never
        // holds null for these fields. getPlace is read once per field.
        val placeType = LocationController.getPlace()?.placeType ?: ""
        val placeId = LocationController.getPlace()?.placeId ?: ""
        val placeName = LocationController.getPlace()?.placeName ?: ""
        val placeCellId = LocationController.getPlace()?.placeCellId ?: ""
        
        return SearchApi.UrlConstants.LocationPostBody(
            locationType,
            locationId,
            placeType,
            placeId,
            placeName,
            placeCellId
        )
    }
}
