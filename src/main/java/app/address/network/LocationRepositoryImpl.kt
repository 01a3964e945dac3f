/*
 * Implements the location repository on the Retrofit LocationFetchService, turning each request
 * into an asynchronous call whose result reaches a caller-supplied Callback through one of three
 * ApiCallback subclasses. A lat/lng fetch keeps its call in pendingCall so that a newer fetch
 * cancels the older one, and its callback reports both success and failure through onSuccess with
 * a LocationResult2. Address lookup and location saving instead report problems through onFailure,
 * treating a missing body or payload as an invalid response.
 */
package app.address.network

import app.address.model.ApiResponse2
import app.address.model.PredictedAddressResponse
import app.location.LocationController
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.order.address.v2.models.LocationFromLatLngResponse
import com.library.zomato.ordering.order.address.v2.models.SaveLocationResponse
import retrofit2.Call
import retrofit2.Response

class LocationRepositoryImpl : LocationRepository {

    private val api: LocationFetchService = RetrofitHelper.createRetrofitService(LocationFetchService::class.java)
    /**
     * Tracks only the latest lat/lng fetch; getUserAddress and saveLocation calls are not kept and
     * cannot be cancelled here.
     */
    private var pendingCall: Call<LocationFromLatLngResponse>? = null

    override fun fetchLocations(latLng: LatLng, resId: Int, isManualAutoDetect: Boolean, forceAutoDetect: Boolean, horizontalAccuracy: Int, timestamp: String?, shouldCheckForAddress: Boolean, addressId: Int, isAddressFlow: Boolean, forceEntityName: String?, locationType: String?, source: String?, isMapMoved: Boolean?, postbackParams: String?,
                                 callback: Callback<LocationResult2>) {

        // cancel previous request
        pendingCall?.cancel()

        // Device coordinates are sent only when permission is granted and location services are
        // on; otherwise both are null, and Retrofit then omits the device_lat and device_lon query
        // parameters.
        val rawLocation = if (LocationController.hasLocationPermission && LocationController.isLocationEnabled()) LocationController.getInstance().getUserLocation().location else null
        val deviceLat: Double? = rawLocation?.latitude
        val deviceLon: Double? = rawLocation?.longitude
        // shouldCheckForAddress is sent as 1 or 0, and the version map from NetworkUtils is added
        // to the query string.
        val call = api.fetchLocationFromLatLng(latLng.latitude, latLng.longitude, deviceLat, deviceLon, resId, isManualAutoDetect, forceAutoDetect, horizontalAccuracy, timestamp, if (shouldCheckForAddress) 1 else 0, addressId, forceEntityName, NetworkUtils.getVersionMap(), isAddressFlow, locationType, source, isMapMoved, postbackParams)
        pendingCall = call
        call.enqueue(FetchLocationCallback(callback))
    }

    override fun getUserAddress(addressId: Int, callback: Callback<PredictedAddressResponse>) {
        api.fetchUserAddress(fullRequestUrl = NetworkUtils.getVersionMap(), addressId = addressId).enqueue(GetAddressCallback(callback))
    }

    override fun saveLocation(
        latLng: LatLng,
        zomatoLocation: ZomatoLocation,
        locationId: String?,
        addressId: String?,
        alias: String,
        callback: Callback<ZomatoLocation>
    ) {

        api.saveUserLocation(lat = latLng.latitude.toString(), lon = latLng.longitude.toString(),
                entityId = zomatoLocation.entityId.toString(), entityType = zomatoLocation.entityType,
                entityName = zomatoLocation.entityName, alias = alias, locationId = locationId, addressId = addressId,
                params = zomatoLocation.locationParams).enqueue(SaveLocationCallback(callback))
    }

    /**
     * Subscriber for fetch location api call
     */
    class FetchLocationCallback(private val callback: Callback<LocationResult2>) : ApiCallback<LocationFromLatLngResponse>() {
        override fun onResponseImpl(call: Call<LocationFromLatLngResponse?>, response: Response<LocationFromLatLngResponse?>) {
            val body = response.body()
            // A non-null body counts as success even if the call was cancelled; a null body from a
            // cancelled, superseded call is dropped without any callback.
            if (body != null) {
                callback.onSuccess(LocationResult2(body, true, "", ""))
            } else if (!call.isCanceled) {
                // location body null
                deliverResult(response, response.message())
            }
        }

        override fun onFailureImpl(call: Call<LocationFromLatLngResponse?>, t: Throwable) {
            if (!call.isCanceled) {
                deliverResult(null, t.message)
            }
        }

        private fun deliverResult(response: Response<LocationFromLatLngResponse?>?, message: String?) {
            // Failures still go through onSuccess, with success false, the HTTP code as the
            // message, and a null code when the request failed without a response.
            callback.onSuccess(LocationResult2(null, false, response?.code()?.toString(), message))
        }
    }

    /**
     * Subscriber for fetch user address
     */
    class GetAddressCallback(private val callback: Callback<PredictedAddressResponse>) : ApiCallback<ApiResponse2<PredictedAddressResponse>>() {

        override fun onFailureImpl(call: Call<ApiResponse2<PredictedAddressResponse>>, t: Throwable) {
            callback.onFailure(t)
        }

        override fun onResponseImpl(call: Call<ApiResponse2<PredictedAddressResponse>>, response: Response<ApiResponse2<PredictedAddressResponse>?>) {
            // A missing body or an absent payload is routed to onFailureImpl, so this callback
            // answers through exactly one of onSuccess or onFailure.
            response.body()?.response?.let {
                callback.onSuccess(it)
            } ?: onFailureImpl(call, Throwable("Invalid API response"))
        }
    }

    class SaveLocationCallback(private val callback: Callback<ZomatoLocation>) : ApiCallback<SaveLocationResponse>() {

        override fun onFailureImpl(call: Call<SaveLocationResponse>, t: Throwable) {
            // Unlike GetAddressCallback, a failure on a cancelled save is ignored.
            if (!call.isCanceled)
                callback.onFailure(t)
        }

        override fun onResponseImpl(call: Call<SaveLocationResponse>, response: Response<SaveLocationResponse>) {
            val result = response.body()
            // Success needs a status of exactly "success" and a non-null location; for example,
            // status "success" with no location still fails as an invalid response.
            if (result?.status == "success" && result.location != null)
                callback.onSuccess(result.location!!)
            else
                onFailureImpl(call, Throwable("Invalid API response"))
        }
    }
}
