/*
 * Loads home data through HomeService, passing the page and building id along with the radius and
 * accuracy read from PrivoLiaSDK.communicator at the moment of each call. A private adapter turns
 * the Retrofit-style result into calls on the caller's Callback: errors go to onFailure and
 * responses go to onSuccess.
 */
package app.home.data

import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.home.models.HomeResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

import app.callback3.Callback

class HomeFetcherImpl(private val service: HomeService) : HomeFetcher {

    override fun fetchHomeData(page: Int, buildingId: String?, callback: Callback<in HomeResponse>) {
        // enqueue runs the request asynchronously, so the callback fires later rather than before
        // this method returns.
        service.fetchCounters(
                page,
                PrivoLiaSDK.communicator.radius,
                PrivoLiaSDK.communicator.accuracy,
                buildingId).enqueue(ResponseCallback(callback))
    }

    /**
     * Simple delegate to propagate success and failure callbacks.
     */
    private class ResponseCallback internal constructor(private val callback: Callback<in HomeResponse>) : RetrofitCallback<HomeResponse>() {

        override fun onError(throwable: Throwable?) {
            callback.onFailure(throwable)
        }

        override fun onSuccess(o: HomeResponse?) {
            val response = o as HomeResponse
            callback.onSuccess(response)
        }
    }
}
