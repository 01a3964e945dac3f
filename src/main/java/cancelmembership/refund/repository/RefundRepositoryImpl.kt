/*
 * Talks to the membership service for two actions: sending feedback without waiting for a result,
 * and the cancel call whose status comes back as LiveData. Each fetchRefundAmount creates a fresh
 * LiveData, seeds it with loading and hands it to a callback class that later sets success or
 * error. The latest call of each kind is kept in a field, replacing the earlier one.
 */
package cancelmembership.refund.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.Resource
import cancelmembership.refund.data.RefundStatusData
import app.red.network.RedApiService
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class RefundRepositoryImpl : RefundRepository {

    private val apiService = RetrofitHelper.createRetrofitService(RedApiService::class.java)
    private var amountCall: Call<RefundStatusData>? = null
    private var feedbackCall: Call<ResponseBody>? = null

    override fun submitFeedback(reasonId: String, refundId: String?) {
        // The service takes refundId first and reasonId second, the reverse of this method's
        // parameter order.
        feedbackCall = apiService.submitCancellationFeedback(refundId, reasonId)
        feedbackCall?.enqueue(RefundFeedbackCallback())
    }

    override fun fetchRefundAmount(id: Float): LiveData<Resource<RefundStatusData>> {
        // A new LiveData per call means each caller observes only its own request, unlike the
        // shared LiveData of the refund-page fetchers.
        val liveData = MutableLiveData<Resource<RefundStatusData>>()
        liveData.value = Resource.loading()

        amountCall = apiService.cancelMembership(id)
        amountCall?.enqueue(RefundAmountCallback(liveData))

        return liveData
    }

    /**
     * Nested rather than inner, so it holds only the LiveData and no reference to the repository.
     */
    private class RefundAmountCallback(private val liveData: MutableLiveData<Resource<RefundStatusData>>) :
            ApiCallback<RefundStatusData>() {

        override fun onResponseImpl(
            call: Call<RefundStatusData>?,
            response: Response<RefundStatusData>
        ) {
            // Success needs both a body and the status "success"; a body with status "failed", for
            // example, yields an error resource.
            response.body()
                    ?.takeIf { it.status == "success" }
                    ?.let { liveData.value = Resource.success(it) }
                    ?: run { liveData.value = Resource.error() }
        }

        override fun onFailureImpl(call: Call<RefundStatusData>?, t: Throwable?) {
            if (call != null && call.isCanceled) return
            liveData.value = Resource.error()
        }
    }

    /**
     * Ignores every outcome, so feedback results never reach callers.
     */
    private class RefundFeedbackCallback : ApiCallback<ResponseBody>() {
        override fun onResponseImpl(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
        }

        override fun onFailureImpl(call: Call<ResponseBody>?, t: Throwable?) {
            if (call != null && call.isCanceled) return
        }
    }
}
