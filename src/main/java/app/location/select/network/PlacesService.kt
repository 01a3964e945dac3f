package app.location.select.network

import com.library.tonguestun.faworderingsdk.location.models.AllPlacesResponse
import m5.d_2
import m5.g0.f
import m5.g0.k
import m5.g0.t

interface PlacesService {
    /**
     * The Accept header selects version 5 of the places endpoint.
     */
    @k("Accept: application/vnd.employee.tonguestun.com; version=5")
    @f("places.json")
    fun getAllPlaces(@t("lat") lat: Double?, @t("lng") lng: Double?): d_2<AllPlacesResponse>
}
