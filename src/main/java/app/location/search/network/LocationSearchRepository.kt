/*
 * Talks to the location backend through a Retrofit service created once per repository. Each
 * method enqueues an asynchronous call tagged with the version map and wraps the caller's callback
 * in an ApiCallback subclass, which passes network failures through and turns a missing body into
 * a failure. fetchLocationDetail sends the removeUserLocation request for the given id.
 */
package app.location.search.network

import app.address.model.LocationsResponse
import app.address.network.LocationFetchService as LocationApi
import com.library.zomato.ordering.location.model.ZomatoLocation
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.model.ResponseStatus
import app.network.util.NetworkUtils
import retrofit2.Call
import retrofit2.Response

class LocationSearchRepository : LocationSearchService {
    val api: LocationApi = RetrofitHelper.createRetrofitService(LocationApi::class.java)

    override fun fetchLocations(callback: Callback<in List<ZomatoLocation>>) {
        val call = api.fetchUserLocations(NetworkUtils.getVersionMap())

        // Returns at once; the result arrives later through LocationListCallback.
        call.enqueue(LocationListCallback(callback))
    }

    override fun fetchLocationDetail(id: Int, callback: Callback<in ResponseStatus>) {
        val call = api.removeUserLocation(NetworkUtils.getVersionMap(), id)

        call.enqueue(LocationDetailCallback(callback))
    }

    class LocationListCallback(
        private val callback: Callback<in List<ZomatoLocation>>
    ) : ApiCallback<LocationsResponse>() {
        override fun onFailureImpl(call: Call<LocationsResponse>, t: Throwable) {
            callback.onFailure(t)
        }

        override fun onResponseImpl(call: Call<LocationsResponse>, response: Response<LocationsResponse>) {
            // Null when either the body or its locations list is absent.
            val responseBody = response.body()?.locations

            // An empty list still counts as success; otherwise onFailureImpl is reused so both
            // failure paths reach the caller the same way.
            if (responseBody != null) callback.onSuccess(responseBody)
            else onFailureImpl(call, Throwable("Invalid API response"))
        }
    }

    class LocationDetailCallback(private val callback: Callback<in ResponseStatus>) :
        ApiCallback<ResponseStatus>() {
        override fun onFailureImpl(call: Call<ResponseStatus>, t: Throwable) {
            callback.onFailure(t)
        }

        override fun onResponseImpl(call: Call<ResponseStatus>, response: Response<ResponseStatus>) {
            val responseBody = response.body()

            if (responseBody != null) callback.onSuccess(responseBody)
            else onFailureImpl(call, Throwable("Invalid API response"))
        }
    }
}
