/*
 * Implements the referral calls over GarvoNorService. Each method builds a Retrofit Call and
 * enqueues it. It wraps the caller's Callback in a nested RetrofitCallback subclass, which
 * forwards successes to onSuccess and errors to onFailure. No state is kept between calls.
 */
package app.refer.data

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorBenefitResponse
import com.library.tonguestun.faworderingsdk.garvonor.persistence.GarvoNorSubmitRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

class GarvoNorDataFetcherImpl(private val service: GarvoNorService) :
    GarvoNorDataFetcher {

    override fun submitReferral(
        garvoNorSubmitRequestBody: GarvoNorSubmitRequestBody,
        callback: Callback<in DataMessageResponse>
    ) {
        val serviceCall = service.submitReferral(garvoNorSubmitRequestBody)
        // A new adapter is made for each call, so overlapping requests each keep their own
        // callback.
        serviceCall.enqueue(SubmitRequestCallback(callback))
    }

    override fun fetchBenefits(callback: Callback<in GarvoNorBenefitResponse>) {
        val serviceCall = service.fetchBenefits()
        serviceCall.enqueue(BenefitRequestCallback(callback))
    }

    class SubmitRequestCallback(private val callback: Callback<in DataMessageResponse>) :
        RetrofitCallback<DataMessageResponse>() {

        override fun onSuccess(response: DataMessageResponse) {
            callback.onSuccess(response)
        }

        /**
         * t may be null and is forwarded unchanged.
         */
        override fun onError(t: Throwable?) {
            callback.onFailure(t)
        }
    }

    /**
     * Does the same forwarding as SubmitRequestCallback, typed for the benefits response.
     */
    class BenefitRequestCallback(private val callback: Callback<in GarvoNorBenefitResponse>) :
        RetrofitCallback<GarvoNorBenefitResponse>() {

        override fun onSuccess(response: GarvoNorBenefitResponse) {
            callback.onSuccess(response)
        }

        override fun onError(t: Throwable?) {
            callback.onFailure(t)
        }
    }
}
