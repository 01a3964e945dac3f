/*
 * Drives the paged booking history list by owning the repository, the adapter and the overlay
 * state, and by recording which kind of request is in flight. Callers set requestType, then call
 * prepareForRequest to put the UI into the matching waiting state, then load. A first load, retry
 * or refresh goes through fetchHistory from offset zero. Binding the adapter's loader row asks the
 * repository for the next page at the current itemCount. lastTextIndex is shared with the code
 * that turns responses into rows, so section titles are not repeated across pages.
 */
package com.application.zomato.infinity.history.viewmodels

import android.content.Context
import app.rv.holder.BindableRvViewHolder
import app.home.adapter.LoadingOverlayViewHolder
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import infinity.history.adapter.HistoryAdapter
import infinity.history.data.HistoryRepository
import app.infinity.booking.models.InfinityHistoryResponse
import app.rating.interaction.InteractionModel
import app.infinity.adapter.TextDelegate
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter.LoadMoreListener
import app.callbacks3.ClickListener
import com.application.zomato.infinity.utils.ObservableViewModel
import com.library.zomato.ordering.home.RequestType
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class InfinityHistoryViewModel(private val liveDataViewInteraction: MutableLiveData<InteractionModel>) :
    ObservableViewModel() {

    val repository = HistoryRepository()
    /**
     * Read by prepareForRequest and when a response is rendered, to decide whether rows are
     * cleared and replaced or added; it must be set before prepareForRequest is called.
     */
    var requestType = RequestType.NORMAL

    /** Index of the last section whose title has already been added to the list. */
    var lastTextIndex = -1

    companion object {

        /**
         * Lets ViewModelProvider build the view model with the interaction LiveData, which a
         * no-argument default factory cannot supply.
         */
        class ViewModelFactory (private val liveDataViewInteraction:
                               MutableLiveData<InteractionModel>) : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel?> create(modelClass: Class<T>) =
                InfinityHistoryViewModel(liveDataViewInteraction) as T
        }
    }

    val overlayData = CyraVioData().apply {
        sizeType = 1
        progressBarType = 1
        // A retry from the overlay behaves like a first load: it clears the list, then reloads
        // from offset zero.
        setNcvRefreshClickListener(object : ClickListener {
            override fun onClick(view: View?) {
                requestType = RequestType.NORMAL
                prepareForRequest()
                fetchHistory()
            }
        })
    }

    val adapter by lazy {
        UniversalAdapter(listOf(
            HistoryAdapter(liveDataViewInteraction),
            TextDelegate()))
            .apply {
                setLoadMoreListener(object : LoadMoreListener {
                    // The loader row shown while the next page loads.
                    override fun createViewHolder(context: Context): BindableRvViewHolder =
                        LoadingOverlayViewHolder(context, this)

                    override fun canLoadMore(): Boolean {
                        // More pages exist only once a response has arrived and its hasMore is
                        // non-zero, so nothing loads on scroll before the first response.
                        return repository.historyData.value.let { it != null && it.hasMore != 0 }
                    }

                    override fun bindViewHolder(holderData: Any?) {
                        // Binding the loader row is what triggers the next page; a null response
                        // or a hasMore of 0 skips the request.
                        requestType = RequestType.LOAD_MORE
                        prepareForRequest()
                        repository.run {
                            historyData.value.takeIf { it?.hasMore != 0 }?.run {
                                loadHistory(itemCount)
                            }
                        }
                    }
                })
            }
    }


    /**
     * Always starts from offset zero; used for the first load, retry and refresh, so section
     * titles start over as well.
     */
    fun fetchHistory(): LiveData<InfinityHistoryResponse> {
        lastTextIndex = -1
        return repository.loadHistory(0)
    }
    fun prepareForRequest() {
        // NORMAL sets overlayType to 2 and empties the adapter before a fresh load. LOAD_MORE
        // marks the loader row as started, and renderHistory sets it back to finished when the
        // page arrives.
        when(requestType) {
            RequestType.NORMAL -> {
                overlayData.overlayType = 2
                notifyChange()

                adapter.clearItems()
            }
            RequestType.PULL_TO_REFRESH -> {

            }
            RequestType.LOAD_MORE -> {
                adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
            else -> {}
        }
    }

}
