/*
 * Polls an endpoint by POSTing a JSON map and posts each round to a LiveData as loading, success
 * or error. doWork adds the current retry count to the map, sends it, and parses the reply into
 * the credit or status response class chosen by pollerType. nextIntervalDelayInMillis and
 * shouldContinuePolling read the polled result as a PollResponse. The first reads the delay and
 * the server's retry count, and the second decides whether to go on. A retry count returned by the
 * server is stored, so the next request carries it back.
 */
package com.zomato.library.edition.poller

import androidx.lifecycle.MutableLiveData
import app.callback3.AnalyticsJsonHelper
import com.zomato.commons.network.Resource
import app.network.call.ApiClients
import com.zomato.commons.polling.LifecycleAwarePoller
import app.edition.poller.ui.PollResponse
import edition.deeplink.EditionApi
import com.zomato.library.edition.creditlimitpoller.models.EditionCreditPollerResponse
import com.zomato.library.edition.status.models.EditionStatusResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.concurrent.TimeUnit

class EditionLifecyclePoller(private val endPoint: String,
                             private val requestMap: HashMap<String, Any>,
                             private val pollerType: EditionPollerType,
                             private val responseLD: MutableLiveData<Resource<PollResponse>>) : LifecycleAwarePoller<Any>() {

    private val apiService = ApiClients.create(EditionApi::class.java)

    /**
     * Starts at 0, so the first request sends retry_count 0; later values come only from
     * responses.
     */
    private var retryCount: Int? = 0

    override suspend fun doWork(): Any? {
        responseLD.postValue(Resource.loading())

        retryCount?.let {
            // Writes into the caller's map in place, so the key persists across rounds and is
            // visible to whoever holds requestMap.
            requestMap["retry_count"] = it
        }

        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(requestMap).toString()
        )

        val response = apiService.postRequestSuspend(endPoint, requestBody)
        val responseClass = when (pollerType) {
            EditionPollerType.CREDIT -> EditionCreditPollerResponse::class.java
            EditionPollerType.STATUS -> EditionStatusResponse::class.java
        }
        val jsonBody = response.toString()
        return AnalyticsJsonHelper.parse(jsonBody, responseClass)
    }

    override fun nextIntervalDelayInMillis(pollResponse: Any?): Long? {
        // A null result posts an error and returns a null delay.
        val response = pollResponse as PollResponse?
        var nextInterval: Long? = null
        if (response != null) {
            response.retryCount?.let {
                retryCount = it
            }

            responseLD.postValue(Resource.success(response))
            // The server gives seconds; for example, polling_interval 5 becomes 5000 ms, and a
            // missing interval becomes 0.
            nextInterval = TimeUnit.SECONDS.toMillis(response.pollingInterval?.toLong() ?: 0)
        } else {
            responseLD.postValue(Resource.error())
        }
        return nextInterval
    }

    override fun shouldContinuePolling(pollResponse: Any?): Boolean {
        // Polling goes on only when shouldPoll is exactly true; a null result, null or false stops
        // it.
        val response = pollResponse as PollResponse?
        return response?.shouldPoll == true
    }
}
