/*
 * Collects the current city, entity and coordinates from the location controller and starts the
 * asynchronous showcase request, passing results through a ShowcaseCallback.
 */
package app.showcase.interstitial

import app.callback3.Callback
import app.location.LocationController
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils

class ShowcaseRepositoryImpl : ShowcaseRepository {
    private var api : ShowcaseApi = RetrofitHelper.createRetrofitService(ShowcaseApi::class.java)

    override fun fetchShowcase(callback: Callback<in ShowcaseContainer>){
        val cityId = LocationController.cityId
        val entityId = LocationController.entityId
        val entityType = LocationController.entityType
        var lat = LocationController.location?.latitude ?: 0.0
        var lon = LocationController.location?.longitude ?: 0.0
        // Without a known position, use the selected city's coordinates
        if (lat == 0.0 || lon == 0.0){
            // Example: with no location both values are 0.0, so the city's coordinates are used,
            // and 0.0 remains if the city is missing too; a real latitude paired with a longitude
            // of exactly 0.0 is also replaced.
            lat = LocationController.city?.getLatitude() ?: 0.0
            lon = LocationController.city?.getLongitude() ?: 0.0
        }

        api.getShowcase(
            cityId,
            entityId,
            entityType,
            lat,
            lon,
            NetworkUtils.getVersionMap())
            .enqueue(ShowcaseCallback(callback))
    }
}
