/*
 * A Retrofit GET to places.json that fetches places near a coordinate and asks for API version 5
 * through the Accept header.
 */
package app.location.select.network

import com.library.tonguestun.faworderingsdk.location.models.AllPlacesResponse
import retrofit2.Call as d_2
import retrofit2.http.GET as f
import retrofit2.http.Headers as k
import retrofit2.http.Query as t

interface PlacesService {
    @k("Accept: application/vnd.employee.tonguestun.com; version=5")
    @f("places.json")
    fun getAllPlaces(@t("lat") lat: Double?, @t("lng") lng: Double?): d_2<AllPlacesResponse>
}
