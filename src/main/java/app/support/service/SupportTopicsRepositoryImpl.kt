/*
 * Fetches support topics through SupportApi without blocking. SupportTopicsCallback relays the
 * outcome, passing an error to onFailure and the parsed reply to onSuccess.
 */
package app.support.service

import app.callback3.Callback
import app.support.service.response.SupportTopicsResponse
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class SupportTopicsRepositoryImpl(val supportService: SupportApi) : SupportTopicsRepository {

    override fun fetchSupportTopics(callback: Callback<in SupportTopicsResponse>) {
        // Each call enqueues a fresh request, and nothing is cached between calls.
        supportService.fetchSupportTopics().enqueue(SupportTopicsCallback(callback))
    }

    class SupportTopicsCallback(private val callback: Callback<in SupportTopicsResponse>): RetrofitCallback<SupportTopicsResponse>() {
        override fun onError(throwable: Throwable) {
            callback.onFailure(throwable)
        }

        override fun onResponse(response: SupportTopicsResponse) = callback.onSuccess(response)
    }
}
