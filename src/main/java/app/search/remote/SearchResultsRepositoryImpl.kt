/*
 * Wraps a SearchDataFetcher and republishes its callbacks as Resource states on two LiveData
 * fields. Each fetch first publishes loading, then replaces it with success or error when the
 * fetcher calls back; indexed fetches pair every state with the requested index.
 */
package app.search.remote

import androidx.lifecycle.MutableLiveData
import app.callback3.Callback
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.zomato.commons.network.Resource

class SearchResultsRepositoryImpl(private val dataFetcher: SearchDataFetcher): SearchResultsRepository {
    override val results: MutableLiveData<Resource<SearchAPIResponse>> = MutableLiveData()
    override val indexedResults: MutableLiveData<Pair<Int,Resource<SearchAPIResponse>>> = MutableLiveData()

    override fun fetchResults(data: BaseSearchResultsRepo.SearchResultsAPIRequestData) {
        // Assigning value uses setValue, which must run on the main thread, so both this call and
        // the fetcher's callbacks need to happen there.
        results.value = Resource.factory.loading()
        dataFetcher.fetchSearchResults(data, object : Callback<SearchAPIResponse> {
            override fun onFailure(e: Throwable?) {
                results.value = Resource.factory.error(e?.message)
            }

            override fun onSuccess(response: SearchAPIResponse) {
                results.value = Resource.factory.success(response)
            }
        })
    }

    override fun fetchIndexedResults( keyword: String, index: Int) {
        indexedResults.value = Pair(index, Resource.factory.loading())
        // With the galvotro or watch fetcher this call is a no-op, so indexedResults stays at
        // loading for that index.
        dataFetcher.fetchSearchResultsForKeyword(keyword, object : Callback<SearchAPIResponse> {
            override fun onFailure(e: Throwable?) {
                indexedResults.value = Pair(index,Resource.factory.error(e?.message))
            }

            override fun onSuccess(response: SearchAPIResponse) {
                indexedResults.value = Pair(index,Resource.factory.success(response))
            }
        })
    }
}
