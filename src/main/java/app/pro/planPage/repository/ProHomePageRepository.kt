/*
 * Fetches home-page data by merging the caller's parameters with language, location and city
 * parameters before calling the API.
 */
package app.pro.planPage.repository

import app.location.LocationController
import app.network.util.NetworkUtils
import app.pro.api.ProApi
import app.pro.planPage.contract.PageDataSource
import com.application.zomato.pro.planPage.data.ProHomePageData

class ProHomePageRepository(private val service: ProApi) : PageDataSource {

    override suspend fun fetchPageData(params: Map<String, String>): ProHomePageData {
        val tempMap = HashMap<String, String>().apply {
            putAll(params)
            putAll(NetworkUtils.getLanguageParams())
            // These puts come after the caller's parameters, so they replace caller keys of the
            // same name. With no location, toString on the null value stores the string "null".
            put("lat", LocationController.getLocation()?.entityLatitude.toString())
            put("lon", LocationController.getLocation()?.entityLongitude.toString())
            put("city_id", LocationController.getCityId().toString())
        }
        return service.fetchHomePage(tempMap)
    }
}
