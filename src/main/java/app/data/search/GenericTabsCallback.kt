/*
 * Retrofit callback for the tabs request: it stores the header body on a HistoryRepository and
 * publishes success, or a plain error for a failed call or a null body, on its live data.
 */
package app.data.search

import app.network.call.ApiCallback
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class GenericTabsCallback(val repository: HistoryRepository): ApiCallback<HeaderData?>() {
    override fun onFailureImpl(call: Call<HeaderData?>?, t: Throwable?) {
        repository.resultLiveData.value = Resource.factory.error()
    }

    override fun onResponseImpl(call: Call<HeaderData?>?, response: Response<HeaderData?>) {
        val body = response.body()
        // Assigned even when null, so a reply with no body clears the earlier tabs.
        repository.tabsResponse = body
        if (body != null) {
            repository.resultLiveData.value = Resource.factory.success(body)
        } else {
            repository.resultLiveData.value = Resource.factory.error()
        }
    }
}
