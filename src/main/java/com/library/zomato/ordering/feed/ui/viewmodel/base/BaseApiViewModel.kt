/*
 * Runs feed API requests in viewModelScope on the supplied dispatcher and turns each
 * FeedAPIResponse into a Resource of curated rows, published through results. refresh,
 * loadFirstPage and loadMore set requestType before calling executeRequest, and refresh also
 * resets paging. executeRequest reads requestType only after the request returns, so whichever
 * mode was set last applies. Paging state (hasMore, pageStart) and the comments flag are updated
 * from successful responses and passed to FeedDataCurator.
 */
package com.library.zomato.ordering.feed.ui.viewmodel.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources3.ResourceUtils
import com.library.zomato.ordering.R
import com.library.zomato.ordering.feed.data.curator.FeedDataCurator
import com.library.zomato.ordering.feed.data.network.model.FeedAPIResponse
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

open class BaseApiViewModel(
    protected val feedDataCurator: FeedDataCurator,
    private val networkCoroutineContext: CoroutineDispatcher
) : ViewModel() {

    /**
     * Kept when a response omits hasMore; reset to false by refresh, and set to false when a
     * load-more page curates to nothing.
     */
    var hasMore: Boolean = false
    var pageStart = 0
        private set
    /**
     * Only ever set to true here, by a NORMAL request whose response enables comments, so later
     * pages keep it.
     */
    private var commentsEnabled: Boolean = false

    private val mutableCommentsEnabled = MutableLiveData<Boolean>()
    val commentsEnabledData: LiveData<Boolean> = mutableCommentsEnabled

    private val mutableResults = MutableLiveData<Resource<List<UniversalRvData>>>()
    val results: LiveData<Resource<List<UniversalRvData>>> = mutableResults

    var requestType: RequestType = RequestType.NORMAL

    private val dataList: ArrayList<UniversalRvData> = ArrayList<UniversalRvData>()

    // Response status "0" carries results, "2" means there is nothing to show yet.
    fun executeRequest(request: suspend () -> Resource<FeedAPIResponse>) {
        // postValue is used because the body runs on the given dispatcher; a loading state is
        // posted before each request starts.
        viewModelScope.launch(networkCoroutineContext) {
            mutableResults.postValue(Resource.loading())
            with(request()) {
                when (status) {
                    Resource.Status.LOADING -> {
                        mutableResults.postValue(Resource.loading())
                    }

                    Resource.Status.SUCCESS -> {
                        with(this.data) {
                            if (requestType == RequestType.NORMAL
                                && this?.enableComments == true
                            ) {
                                commentsEnabled = true
                                mutableCommentsEnabled.postValue(true)
                            }
                            // A null data body falls to the else branch and posts an error without
                            // a message.
                            when (this?.status) {
                                "0" -> {
                                    this@BaseApiViewModel.hasMore = this.hasMore ?: this@BaseApiViewModel.hasMore
                                    pageStart = this.start ?: pageStart
                                    val data = feedDataCurator.curateData(this.results, this@BaseApiViewModel.hasMore, commentsEnabled)
                                    // Example: an empty curated list on LOAD_MORE posts an empty
                                    // success and sets hasMore to false, which ends paging; on
                                    // NORMAL or PULL_TO_REFRESH it posts an error with no message.
                                    if (data.isNotEmpty()) {
                                        mutableResults.postValue(Resource.success(data))
                                    } else if (requestType == RequestType.LOAD_MORE) {
                                            this@BaseApiViewModel.hasMore = false
                                            mutableResults.postValue(
                                                Resource.success(data)
                                            )
                                        } else mutableResults.postValue(Resource.error())

                                }
                                "2" ->
                                    mutableResults.postValue(
                                        Resource.error(
                                            ResourceUtils.getString(
                                                R.string.nothing_here_yet
                                            )
                                        )
                                    )

                                else -> mutableResults.postValue(Resource.error())
                            }
                        }
                    }

                    // The request's own error message is passed through unchanged.
                    Resource.Status.ERROR -> mutableResults.postValue(
                        Resource.error(
                            message
                        )
                    )
                }
            }
        }
    }

    fun refresh(request: suspend () -> Resource<FeedAPIResponse>) {
        // Resets paging so that the response's start and hasMore are applied to fresh values.
        requestType = RequestType.PULL_TO_REFRESH
        pageStart = 0
        hasMore = false
        executeRequest(request)
    }

    fun loadFirstPage(request: suspend () -> Resource<FeedAPIResponse>) {
        // Leaves pageStart and hasMore as they are, unlike refresh.
        requestType = RequestType.NORMAL
        executeRequest(request)
    }

    fun loadMore(request: suspend () -> Resource<FeedAPIResponse>) {
        // Does not advance pageStart; the caller's request decides which offset to fetch.
        requestType = RequestType.LOAD_MORE
        executeRequest(request)
    }

    companion object

}
