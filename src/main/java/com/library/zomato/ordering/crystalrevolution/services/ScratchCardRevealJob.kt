/*
 * Runs as a scheduled job that takes a tabId from its extras and posts it form-encoded to the
 * cashback scratch-card endpoint. The Retrofit call is kept in pendingRequest so onStopJob can
 * cancel it. RevealJobCallback receives the response together with this service, the tab id and
 * the params.
 */
package com.library.zomato.ordering.crystalrevolution.services

import android.app.job.JobParameters
import android.app.job.JobService
import android.text.TextUtils
import app.network.call.ApiClients
import app.scratchcard.job.RevealJobCallback
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

class ScratchCardRevealJob : JobService() {

    companion object

    private var pendingRequest: Call<Any>? = null

    override fun onStartJob(params: JobParameters?): Boolean {
        val tabId = params?.extras?.getString("tabId")
        if (TextUtils.isEmpty(tabId)) {
            //If no tabId, there's no point in making this call at all
            jobFinished(params, false)
            return true
        }
        tabId?.apply {
            val api = ApiClients.create(CashbackScratchCardApi::class.java)
            pendingRequest = api.fetchScratchCard(this)
            pendingRequest?.enqueue(
                    RevealJobCallback(this@ScratchCardRevealJob, this, params)
            )
        }
        // Returning true tells the system that work goes on asynchronously after this method
        // returns.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        pendingRequest?.cancel()
        // Returning true asks the system to reschedule the stopped job.
        return true
    }

    interface CashbackScratchCardApi {
        @FormUrlEncoded
        @POST("order/cashback_scratch_card")
        fun fetchScratchCard(@Field("tab_id") tab_id: String): Call<Any>
    }
}
