/*
 * Checks an activation code with the server for the user's current city and reports the result
 * through a Callback. requestPlan builds the call from the city id, the code and the language
 * params, then enqueues it. CodeResponseCallback turns the reply into onSuccess with the
 * activation data, or into onFailure with the throwable.
 */
package app.gold.plan.api

import app.banner.GoldActivationData
import app.banner.GoldActivationResponse
import app.location.LocationController
import app.callback3.Callback
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.network.util.NetworkUtils
import app.red.network.RedApiService
import retrofit2.Call
import retrofit2.Response

class GoldCodeRequester {
    val planApi: RedApiService = ApiClients.create(RedApiService::class.java)

    fun requestPlan(callback: Callback<GoldActivationData?>, code: String) {
        val city = LocationController.currentLocation()?.city
        // With no current location or city, the method returns and the callback is never invoked.
        if (city == null) {
            return
        }
        val cityId = city.id
        this.planApi.checkActivationCode(cityId, code, NetworkUtils.getLanguageParams()).enqueue(CodeResponseCallback(callback))
    }

    class CodeResponseCallback(val callback: Callback<GoldActivationData?>) : ApiCallback<GoldActivationResponse>() {
        override fun onFailureImpl(call: Call<GoldActivationResponse?>, t: Throwable) {
            this.callback.onFailure(t)
        }

        override fun onResponseImpl(call: Call<GoldActivationResponse?>, response: Response<GoldActivationResponse?>) {
            // If the body or its response is null, neither onSuccess nor onFailure runs.
            if ((response.body()?.response != null)) {
                val activationData = (response.body()?.response)
                if (activationData != null) {
                    this.callback.onSuccess(activationData)
                }
            }
        }
    }
}
