/*
 * Fetches places near a coordinate and reports the result through a Callback.
 */
package app.location.select.network.impl

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.location.models.AllPlacesResponse

interface PlacesDataSource {

    fun fetchPlaces(lat: Double?, lng: Double?, callback: Callback<in AllPlacesResponse>)
}
