/*
 * Turns the history repository's resource streams into screen state. normalResource feeds three
 * mediators: one drives the loading, error and empty overlay, one curates timeline items for the
 * list, and one builds the page title a single time. loadMoreResource is mapped separately into a
 * Resource of curated items for paging. The overlay and item observers mutate the same overlayData
 * instance and post it again. refresh reloads page 0, and onCleared cancels the repository's
 * pending call.
 */
package app.deals.history.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.deals.history.data.DealsHistoryPageData
import app.deals.history.data.DealsHistoryViewModel as DealsHistoryRepository
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import app.resources.text.TextConfig
import com.application.zomato.R
import com.application.zomato.deals.dealsHistory.domain.DealsHistoryPageCurator
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import retrofit2.Call

class DealsHistoryViewModel(val repository: DealsHistoryRepository) : ViewModel() {
    /**
     * A single mutable instance reused for every overlay update, so each post delivers the same
     * object with its current fields.
     */
    val overlayData = CyraVioData()
    val overlayLiveData: MediatorLiveData<CyraVioData> = MediatorLiveData()
    val itemsLiveData: LiveData<List<UniversalRvData>?>
    /**
     * Snapshot of the title taken by refresh before it reloads.
     */
    var titleData: ZTextData? = null
    val titleLiveData: LiveData<ZTextData?>
    val resourceLiveData: LiveData<Resource<List<UniversalRvData>>>

    init {
        overlayLiveData.addSource(repository.normalResource, OverlayStateObserver(overlayLiveData, this))
        val itemsMediatorLiveData: MediatorLiveData<List<UniversalRvData>?> = MediatorLiveData()
        // Type 0 selects the items branch of the shared observer class; type 1 below selects the
        // title branch.
        itemsMediatorLiveData.addSource(repository.normalResource, DealsHistoryChangeObserver(0, itemsMediatorLiveData, this))
        itemsLiveData = itemsMediatorLiveData
        val dataMediatorLiveData: MediatorLiveData<ZTextData?> = MediatorLiveData()

        dataMediatorLiveData.addSource(repository.normalResource, DealsHistoryChangeObserver(1, dataMediatorLiveData, this))
        titleLiveData = dataMediatorLiveData

        // Re-runs on each loadMoreResource emission and keeps the status while it curates the
        // timeline into list items.
        resourceLiveData = Transformations.map(repository.loadMoreResource) { dataResource: Resource<DealsHistoryPageData> ->
            when (dataResource.status) {
                Resource.Status.SUCCESS -> Resource.success(
                    DealsHistoryPageCurator.curateDealsHistoryItems(
                        dataResource.data?.timeline
                    )
                )

                Resource.Status.LOADING -> Resource.loading<List<UniversalRvData>>()
                Resource.Status.ERROR -> Resource.error<List<UniversalRvData>>()
            }
        }
    }

    /**
     * The title observer only fills an empty title, so the existing title survives the reload of
     * page 0.
     */
    fun refresh() {
        titleData = titleLiveData.value
        repository.fetchPage(0)
    }

    /**
     * Cancels the in-flight request so that no response arrives after the view model is cleared.
     */
    public override fun onCleared() {
        val call: Call<DealsHistoryPageData>? = repository.call
        if (call != null) {
            call.cancel()
        }
    }

    /**
     * The liveData argument is typed Any and cast per branch, so pairing a type with the wrong
     * mediator makes onChanged throw ClassCastException.
     */
    class DealsHistoryChangeObserver(
        private val type: Int, val liveData: Any, private val viewModel: DealsHistoryViewModel
    ) : Observer<Any?> {
        override fun onChanged(o: Any?) {
            when (type) {
                0 -> {
                    val resource: Resource<DealsHistoryPageData?> = o as Resource<DealsHistoryPageData?>
                    val itemsLiveData = liveData as MediatorLiveData<List<UniversalRvData>?>
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Load-more results that arrive on this stream are skipped, so the list
                        // already shown is not replaced.
                        if (viewModel.repository.requestType != RequestType.LOAD_MORE) {
                            val timeline = resource.data?.timeline
                            // A null timeline gives null items, which clears the list without the
                            // empty state. An empty timeline gives an empty list, which triggers
                            // the zero-booking overlay.
                            val items: List<UniversalRvData>? = if (timeline != null) {
                                DealsHistoryPageCurator.curateDealsHistoryItems(timeline)
                            } else {
                                null
                            }

                            if (items != null && items.isEmpty()) {
                                viewModel.overlayData.overlayType = 1
                                val textConfig = TextConfig()
                                viewModel.overlayData.sizeType = 1
                                textConfig.titleStyle = EmptyStateImages.noBookingImage
                                textConfig.styleValue = -1
                                // The server's zeroBookingMessage is preferred, with the string
                                // resource as the fallback.
                                textConfig.title = resource.data?.zeroBookingMessage
                                    ?: ResourceUtils.getString(R.string.deal_zero_booking_message)
                                viewModel.overlayData.setNoContentViewData(textConfig)
                                viewModel.overlayLiveData.postValue(viewModel.overlayData)
                            }

                            itemsLiveData.value = items
                        }
                    } else {
                        // Loading and error both clear the list to null.
                        itemsLiveData.value = null
                    }
                }
                1 -> {
                    val resource: Resource<DealsHistoryPageData?> = o as Resource<DealsHistoryPageData?>
                    val titleLiveData = liveData as MediatorLiveData<ZTextData?>
                    if (resource.status == Resource.Status.SUCCESS) {
                        // Only the first successful response sets the title; later successes keep
                        // it.
                        if (titleLiveData.value == null) {
                            titleLiveData.value = ZTextData.Companion.create(
                                26,
                                null,
                                resource.data?.pageTitle,
                                textColorAttr = android.R.attr.textColorPrimary
                            )
                        }
                    } else {
                        viewModel.titleData
                    }
                }
            }
        }
    }

    /**
     * Maps each status to an overlayType value (success 0, error 1, loading 2) along with its
     * size, progress or error fields, then posts the shared overlayData.
     */
    class OverlayStateObserver(
        private val liveData: MediatorLiveData<CyraVioData>, val viewModel: DealsHistoryViewModel
    ) : Observer<Any?> {
        override fun onChanged(resource: Any?) {
            resource as Resource<DealsHistoryPageData?>
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    viewModel.overlayData.overlayType = 0
                    liveData.postValue(viewModel.overlayData)
                }

                Resource.Status.ERROR -> {
                    viewModel.overlayData.overlayType = 1
                    viewModel.overlayData.sizeType = 1
                    // The error view type depends on whether the network is available at the
                    // moment the error arrives.
                    viewModel.overlayData.setNcvType(if (NetworkUtils.isNetworkAvailable()) 1 else 0)
                    // The listener gets this observer so that a retry can reach the view model's
                    // repository.
                    viewModel.overlayData.setNcvRefreshClickListener(RetryClickListener(this))
                    liveData.postValue(viewModel.overlayData)
                }

                Resource.Status.LOADING -> {
                    viewModel.overlayData.overlayType = 2
                    viewModel.overlayData.progressBarType = 1
                    viewModel.overlayData.sizeType = 1
                    liveData.postValue(viewModel.overlayData)
                }
            }
        }
    }
}
