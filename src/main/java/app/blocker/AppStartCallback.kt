/*
 * Records the outcome of the start call in AppStartRepository. Both paths first mark the response
 * received and clear the stored call, which AppBlockerLifecycle checks before it sends another
 * request. A missing, unsuccessful or empty response is reported as a failure. Otherwise the
 * body's headers and branch flag go into ApiClient before the body is stored and the view is told.
 */
package app.blocker

import app.callback3.ApiClient
import com.application.zomato.appblocker.AppStartResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AppStartCallback(private val repository: AppStartRepository) :
    Callback<AppStartResponse> {

    override fun onFailure(call: Call<AppStartResponse>, throwable: Throwable) {
        repository.isResponseReceived = true
        repository.call = null
        repository.view?.onFailure()
    }

    override fun onResponse(call: Call<AppStartResponse>, response: Response<AppStartResponse>?) {
        repository.isResponseReceived = true
        repository.call = null
        if (response == null || !response.isSuccessful || response.body() == null) {
            repository.view?.onFailure()
            return
        }

        response.body()?.headers?.let {
            ApiClient.extraHeaders = it
        }
        response.body()?.let {
            ApiClient.branchMatchOnlyGuaranteed = it.branchMatchOnlyGuaranteed
        }
        repository.appStartResponse = response.body()
        repository.view?.onDataLoaded()
    }

}
