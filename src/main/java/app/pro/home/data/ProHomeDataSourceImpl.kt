/*
 * Loads the pro home page through ProApi after adding version info, the current location and the
 * city id to the caller's query map.
 */
package app.pro.home.data

import app.location.LocationController
import app.network.util.NetworkUtils
import app.pro.api.ProApi
import com.application.zomato.pro.planPage.data.ProHomePageData

class ProHomeDataSourceImpl(private val proApiService: ProApi) : ProHomeDataSource {

    override suspend fun fetchHomePage(parameters: MutableMap<String, String>): ProHomePageData {

        val versionMap = NetworkUtils.getVersionMap()
        // Version entries go in first, so the lat, lon and city_id set below replace any
        // same-named keys. The caller's map is changed in place.
        parameters.putAll(versionMap)

        parameters["lat"] = LocationController.currentLocation()?.entityLatitude.toString()

        parameters["lon"] = LocationController.currentLocation()?.entityLongitude.toString()

        parameters["city_id"] = LocationController.getCityId().toString()

        return proApiService.fetchHomePage(parameters)

    }

}
