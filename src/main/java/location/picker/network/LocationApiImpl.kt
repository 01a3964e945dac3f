/*
 * Sends the picker's two location requests through a Retrofit LocationService and turns each reply
 * into calls on a Callback listener. Each method cancels its previous in-flight call before
 * enqueueing a new one, so one instance keeps at most one search and one lat-lng lookup running,
 * and the cancelled call's failure is dropped by the isCanceled checks in the callbacks. Device
 * coordinates are sent only when location permission is granted and the GPS provider is enabled.
 * Search outcomes reach the listener through onSuccess with a success flag, while lat-lng lookups
 * split between onSuccess and onFailure.
 */
package location.picker.network

import app.location.LocationController
import app.location.search.presenter.LocationSearchPresenter.SearchResponse
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse
import retrofit2.Call
import retrofit2.Response
import java.util.ArrayList

class LocationApiImpl : LocationApi {

    /**
     * Created once per instance and shared by both requests.
     */
    private val service: LocationService = ApiClients.create(LocationService::class.java)

    /**
     * The last enqueued calls, kept so the next request of the same kind can cancel them.
     */
    private var searchCall: Call<LocationSearchResponse>? = null
    private var locationCall: Call<LocationFromLatLngResponse>? = null


    override fun fetchLocationFromLatLng(resId: Int?, zomatoLocation: ZomatoLocation, isAddressFlow: Boolean?, type: String,
                                         listener: Callback<in LocationFromLatLngResponse>) {

        // If either permission or the GPS provider is missing, device_lat and device_lon are
        // passed as null and Retrofit leaves them out of the URL.
        val locationPermissionsGranted = LocationController.isLocationPermissionGranted() && LocationController.isGpsProviderEnabled

        // A lookup started while another is pending replaces it; the old call's failure is then
        // ignored in LocationFromLatLngCallback.
        locationCall?.cancel()
        locationCall = service.getLocationFromLatLng(resId,
                zomatoLocation.locationParams,
                isAddressFlow,
                zomatoLocation.locationType,
                type,
                if (locationPermissionsGranted) LocationController.getInstance().getUserLocation().location?.latitude else null,
                if (locationPermissionsGranted) LocationController.getInstance().getUserLocation().location?.longitude else null,
                NetworkUtils.getLanguageParams())
        locationCall?.enqueue(LocationFromLatLngCallback(listener))
    }

    override fun searchLocations(query: String, cityId: Int?, addressId: Int?, searchType: SearchType, isAddressFlow: Boolean?,
                                 listener: Callback<in SearchResponse>): Call<LocationSearchResponse>? {

        val locationPermissionsGranted = LocationController.isLocationPermissionGranted() && LocationController.isGpsProviderEnabled

        // Each new query replaces any search still in flight, and the superseded query's failure
        // is not reported.
        searchCall?.cancel()
        // A city id of 0 is sent as no city
        searchCall = service.searchLocations(query, if (cityId != 0) cityId else null, addressId, searchType.locationSearchType,
                LocationController.latitude, LocationController.longitude,
                if (locationPermissionsGranted) LocationController.getInstance().getUserLocation().location?.latitude else null,
                if (locationPermissionsGranted) LocationController.getInstance().getUserLocation().location?.longitude else null,
                isAddressFlow, LocationController.entityId, LocationController.entityType, NetworkUtils.getLanguageParams())
        searchCall?.enqueue(LocationSearchCallback(listener))
        // The same call held in searchCall, letting the caller cancel or inspect it as well.
        return searchCall
    }

    /**
     * Maps a search reply onto SearchResponse with, in order, the locations, the HTTP code, the
     * status or error message, and a success flag.
     */
    private class LocationSearchCallback(private val listener: Callback<in SearchResponse>) : ApiCallback<LocationSearchResponse>() {

        override fun onFailureImpl(call: Call<LocationSearchResponse>, t: Throwable) {
            // Failures caused by cancel are skipped; others report the throwable's message with no
            // locations and no HTTP code.
            if (!call.isCanceled) {
                listener.onSuccess(SearchResponse(null, null, t.message, false))
            }
        }

        override fun onResponseImpl(call: Call<LocationSearchResponse>, response: Response<LocationSearchResponse>) {
            val body = response.body()
            if (body != null && "success" == body.getStatus()) {
                // A success body without suggestions yields an empty list, so a success flag of
                // true is never paired with null locations.
                val locations = body.getLocationSuggestions() ?: ArrayList()
                listener.onSuccess(SearchResponse(locations, response.code(), body.getStatus(), true))
            } else {
                // A null body or any status other than success reports the HTTP code with success
                // false; a 200 reply with status failed gives SearchResponse(null, 200, failed,
                // false).
                listener.onSuccess(SearchResponse(null, response.code(), body?.getStatus(), false))
            }
        }
    }

    private class LocationFromLatLngCallback(private val listener: Callback<in LocationFromLatLngResponse>) : ApiCallback<LocationFromLatLngResponse>() {

        override fun onFailureImpl(call: Call<LocationFromLatLngResponse>, t: Throwable) {
            // Same cancel filter as the search callback; other failures reach listener.onFailure.
            if (!call.isCanceled) {
                listener.onFailure(t)
            }
        }

        override fun onResponseImpl(call: Call<LocationFromLatLngResponse>, response: Response<LocationFromLatLngResponse>) {
            val body = response.body()
            if (body != null && "success" == body.status) {
                listener.onSuccess(body)
            } else {
                // Null bodies and non-success statuses become a failure with a fixed message and
                // pass through the same cancel check.
                onFailureImpl(call, Throwable("Invalid API response"))
            }
        }
    }
}
