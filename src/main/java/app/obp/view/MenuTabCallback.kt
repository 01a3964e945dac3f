/*
 * Publishes the menus reply to MenuDataStore's LiveData. A successful response with a body becomes
 * Resource.success and logs a ResMenuTabLoaded event for the restaurant id. Any other response
 * goes through onFailure, and a failure posts Resource.error with the throwable's localized
 * message.
 */
package app.obp.view

import app.network.call.ApiCallback
import restaurant.tracking.RestaurantEvents
import com.application.zomato.newRestaurant.models.data.v14.Restaurant
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class MenuTabCallback(private val repository: MenuDataStore, private val resId: String) :
    ApiCallback<Restaurant>() {
    override fun onFailureImpl(call: Call<Restaurant>, t: Throwable) {
        // setValue is only allowed on the main thread, so this callback must be delivered there.
        repository.resourceLiveData.value = Resource.error(t.localizedMessage)
    }

    override fun onResponseImpl(call: Call<Restaurant>, response: Response<Restaurant>) {
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                repository.resourceLiveData.value = Resource.success(body)
                RestaurantEvents.track(
                    "ResMenuTabLoaded",
                    resId
                )
                return
            }
        }

        // Reached for a non-2xx status or an empty body, and the HTTP status message becomes the
        // error text.
        onFailure(call, Throwable("error " + response.message()))
    }
}
