/*
 * Fetches deals-history pages through DealsApi and publishes progress as Resource values: NORMAL
 * requests go to normalResource and LOAD_MORE requests to loadMoreResource. fetchPage cancels any
 * call still running, so only the newest request reports back. A successful page of either type
 * also lands in normalResource, which is where hasMorePages and the next start value are read.
 */
package app.deals.history.data

import app.deals.api.DealsApi
import app.network.call.ApiCallback
import app.network.call.ApiClients
import androidx.lifecycle.MutableLiveData as r
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import retrofit2.Call as d_2
import retrofit2.Response as z

class DealsHistoryViewModel {
    val api: DealsApi = ApiClients.create(DealsApi::class.java)

    var normalResource: r<Resource<DealsHistoryPageData>> = r()
    var loadMoreResource: r<Resource<DealsHistoryPageData>> = r()

    var requestType: RequestType = RequestType.NORMAL

    var call: d_2<DealsHistoryPageData>? = null

    /**
     * Only has_more equal to 1 counts; missing data, 0 or any other number gives false.
     */
    fun hasMorePages(): Boolean {
        return normalResource.value?.data?.hasMore == 1
    }

    fun fetchPage(start: Int = 0, requestType: RequestType = RequestType.NORMAL) {
        this.requestType = requestType
        when (requestType) {
            RequestType.NORMAL -> normalResource.postValue(Resource.loading())
            RequestType.LOAD_MORE -> loadMoreResource.postValue(Resource.loading())
            else -> {}
        }

        // Cancelling first stops an older, slower response from being posted after this one.
        // Retrofit reports the cancel through onFailure, where the isCanceled check drops it.
        call?.cancel()
        val currentCall = api.getHistory(start)
        call = currentCall
        currentCall?.enqueue(object : ApiCallback<DealsHistoryPageData>() {
            override fun onFailureImpl(call: d_2<DealsHistoryPageData>?, responseException: Throwable) {
                if (call != null && call.isCanceled()) {
                    return
                }
                // This requestType is the captured fetchPage argument, not the property, so each
                // call reports to the stream of the type it was made with.
                when (requestType) {
                    RequestType.NORMAL -> normalResource.postValue(Resource.error())
                    RequestType.LOAD_MORE -> loadMoreResource.postValue(Resource.error())
                    else -> {}
                }
            }

            override fun onResponseImpl(call: d_2<DealsHistoryPageData>?, response: z<DealsHistoryPageData>) {
                val body = response.body()
                if (body == null) {
                    return
                }
                // The full page data always goes to the normal stream; load-more requests also notify their own stream
                normalResource.postValue(Resource.success(body))
                if (requestType == RequestType.LOAD_MORE) {
                    loadMoreResource.postValue(Resource.success(body))
                }
            }
        })
    }
}
