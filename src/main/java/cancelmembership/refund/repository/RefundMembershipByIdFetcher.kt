/*
 * Loads the refund page for the membership named by the init model and publishes the outcome
 * through one long-lived LiveData. requestRefund first emits loading and then enqueues the
 * cancellation-status call. The callback turns a body with status "success" into a success
 * resource and anything else into an error. getRefundResult returns the same LiveData each time,
 * so an observer attached once sees the result of every later request.
 */
package cancelmembership.refund.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipInitModel
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipResponse
import com.zomato.commons.network.Resource
import app.red.network.RedApiService
import d.b.b.a.cache.CacheStore
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import retrofit2.Call
import retrofit2.Response

class RefundMembershipByIdFetcher(private val initModel: RefundMembershipInitModel?) : RefundMembershipSource {
    private val apiService = RetrofitHelper.createRetrofitService(RedApiService::class.java)
    private var call: Call<RefundMembershipResponse>? = null
    private val liveData = MutableLiveData<Resource<RefundMembershipResponse>>()

    override fun requestRefund() {
        liveData.value = Resource.loading()
        // A null init model sends a null id to the service.
        call = apiService.getCancellationStatus(initModel?.id)
        call?.enqueue(object : ApiCallback<RefundMembershipResponse>() {
            override fun onResponseImpl(call: Call<RefundMembershipResponse>?, response: Response<RefundMembershipResponse>) {
                response.body()
                        ?.takeIf { it.status == "success" }
                        ?.let {
                            // Tracking data is reported only for successful responses, before
                            // observers are notified.
                            CacheStore.appCommunicator?.trackingListener?.onTrackingEnd(it.trackingDataList)
                            liveData.value = Resource.success(it)
                        }
                        ?: run { liveData.value = Resource.error() }
            }

            override fun onFailureImpl(call: Call<RefundMembershipResponse>?, t: Throwable?) {
                // A cancelled call emits nothing, so observers keep the loading state.
                if (call != null && call.isCanceled) return
                liveData.value = Resource.error()
            }
        })
    }

    override fun getRefundResult(): LiveData<Resource<RefundMembershipResponse>> {
        return liveData
    }
}
