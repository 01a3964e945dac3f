/*
 * Loads the general cancel-membership page, with no id, and publishes the outcome through one
 * LiveData that is reused across requests. Each requestRefund emits loading and then enqueues the
 * page call. A body with status "success" reports its tracking data and becomes a success
 * resource. A null body or any other status becomes an error.
 */
package cancelmembership.refund.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.red.screens.cancelmembership.data.RefundMembershipResponse
import com.zomato.commons.network.Resource
import app.red.network.RedApiService
import d.b.b.a.cache.CacheStore
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import retrofit2.Call
import retrofit2.Response

class RefundMembershipFetcher : RefundMembershipSource {
    private val apiService = RetrofitHelper.createRetrofitService(RedApiService::class.java)
    private var call: Call<RefundMembershipResponse>? = null
    private val liveData = MutableLiveData<Resource<RefundMembershipResponse>>()

    override fun requestRefund() {
        // Loading is set synchronously, so this must run on the main thread, as setting
        // LiveData.value requires.
        liveData.value = Resource.loading()
        call = apiService.getCancelMembershipPage()
        call?.enqueue(object : ApiCallback<RefundMembershipResponse>() {
            override fun onResponseImpl(call: Call<RefundMembershipResponse>?, response: Response<RefundMembershipResponse>) {
                response.body()
                        ?.takeIf { it.status == "success" }
                        ?.let {
                            CacheStore.appCommunicator?.trackingListener?.onTrackingEnd(it.trackingDataList)
                            liveData.value = Resource.success(it)
                        }
                        ?: run { liveData.value = Resource.error() }
            }

            override fun onFailureImpl(call: Call<RefundMembershipResponse>?, t: Throwable?) {
                // A cancelled call leaves the last emitted value in place, normally loading.
                if (call != null && call.isCanceled) return
                liveData.value = Resource.error()
            }
        })
    }

    override fun getRefundResult(): LiveData<Resource<RefundMembershipResponse>> {
        return liveData
    }
}
