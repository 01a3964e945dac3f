/*
 * Enqueues the Retrofit places call asynchronously. It maps the RetrofitCallback success and error
 * hooks one-to-one onto the app's Callback.
 */
package app.location.select.network.impl

import app.callback3.Callback
import app.location.select.network.PlacesService
import com.library.tonguestun.faworderingsdk.location.models.AllPlacesResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class PlacesDataSourceImpl(private val locationService: PlacesService) : PlacesDataSource {

    override fun fetchPlaces(lat: Double?, lng: Double?, callback: Callback<in AllPlacesResponse>) {
        // Returns at once; the result arrives later through the callback.
        locationService.getAllPlaces(lat, lng).enqueue(PlacesCallback(callback))
    }

    /**
     * The `in` projection lets a Callback for any supertype of AllPlacesResponse receive the
     * result.
     */
    class PlacesCallback(private val callback: Callback<in AllPlacesResponse>) :
        RetrofitCallback<AllPlacesResponse>() {
        override fun onError(throwable: Throwable) {
            callback.onFailure(throwable)
        }

        override fun onSuccess(response: AllPlacesResponse) {
            callback.onSuccess(response)
        }
    }
}
