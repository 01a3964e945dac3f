/*
 * Builds a flat string map that describes the current place, city and language.
 */
package app.feed.tracking

import app.location.LocationController
import app.network.util.NetworkUtils

object PlaceTrackingParams {
    fun buildPlaceParams(): HashMap<String, String> {
        val placeParams = HashMap<String, String>()
        // A place field is added only when the place and that field are non-null. city_id is
        // always added, and the language params go in last, so they win on any key clash.
        LocationController.getPlace()?.placeCellId?.let { placeParams["cell_id"] = it }
        LocationController.getPlace()?.placeId?.let { placeParams["place_id"] = it }
        LocationController.getPlace()?.placeName?.let { placeParams["place_name"] = it }
        LocationController.getPlace()?.placeType?.let { placeParams["place_type"] = it }
        placeParams["city_id"] = LocationController.getCityId().toString()
        placeParams.putAll(NetworkUtils.getLanguageParams())
        return placeParams
    }
}
