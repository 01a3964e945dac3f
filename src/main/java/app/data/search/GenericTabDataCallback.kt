/*
 * Retrofit callback for tab-data requests: it keeps the response body on a TabDataRepository and
 * publishes the outcome as a Resource on that repository's live data.
 */
package app.data.search

import app.network.call.ApiCallback
import app.resources3.ListUtils
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Response

class GenericTabDataCallback(val repository: TabDataRepository): ApiCallback<SearchResponse?>() {
    override fun onFailureImpl(call: Call<SearchResponse?>?, t: Throwable?) {
        repository.resultLiveData.value = Resource.factory.error()
    }

    override fun onResponseImpl(call: Call<SearchResponse?>?, response: Response<SearchResponse?>) {
        val body = response.body()
        // Stored before any checks, so a null body also replaces the previous response.
        repository.tabDataResponse = body
        if (body != null) {
            // A body whose result list is null or empty is published as an error carrying the
            // body's own message.
            if (!ListUtils.isNullOrEmpty(body.result)) {
                repository.resultLiveData.value = Resource.factory.success(body)
            } else repository.resultLiveData.value = Resource.factory.error(body.errorMessage.text)
        } else {
            repository.resultLiveData.value = Resource.factory.error()
        }
    }
}
