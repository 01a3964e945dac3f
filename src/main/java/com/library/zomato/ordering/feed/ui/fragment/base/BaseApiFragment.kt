/*
 * Base fragment that shows one paged list from a view model in a single-column RecyclerView, with
 * a swipe-to-refresh layout and a CyraVio overlay for loading and error states. onViewCreated
 * wires the list, the overlay, the refresh listener and the pagination callback, and observeData
 * subscribes a ResourceObserver to viewModel.results. Each Resource then reaches
 * onResourceChanged, or showLoadingState while loading, where viewModel.requestType decides
 * whether the list is replaced, appended to, or only the overlay or load-more row changes. These
 * paths share stopRefreshing, which uses refreshRequested to play the refresh sound once per user
 * swipe.
 */
package com.library.zomato.ordering.feed.ui.fragment.base

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.LifecycleObserver as k
import com.library.zomato.ordering.feed.ui.viewmodel.base.BaseApiViewModel
import com.library.zomato.ordering.home.RequestType
import com.zomato.commons.common.PullToRefreshAudioHelperImpl
import com.zomato.commons.network.Resource
import com.zomato.ui.android.baseClasses.BaseFragment
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.android.synthetic.main.fragment_feed_home.*
import shared.ext.kit.utils.views.recycler.ViewUtils2
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.feed.overlay.FeedOverlayRetryListener
import app.home.adapter.HomeRecycledViewFactory
import app.rv.anim.SpacingItemDecoration
import app.ui.color.EmptyStateImages
import app.nav.TopLevelNavigator
import app.resources.text.TextConfig
import app.network.util.NetworkUtils

abstract class BaseApiFragment<ApiVM : BaseApiViewModel> : BaseFragment(), TopLevelNavigator, k {
    abstract val viewModel: ApiVM
    abstract val rvAdapter: UniversalAdapter
    /**
     * Alias of rvAdapter; the rest of the class reads the adapter through this property.
     */
    val adapter: UniversalAdapter get() = rvAdapter
    abstract fun getItemDecoration(): SpacingItemDecoration

    var cyraVio: CyraVio<CyraVioData>? = null
    /**
     * Only the swipe listener sets this, just before onRefresh, and stopRefreshing clears it;
     * refreshes started from code leave it false, so no sound plays for them.
     */
    var refreshRequested: Boolean = false
    val pullToRefreshHelper = PullToRefreshAudioHelperImpl()

    /**
     * Checks connectivity before the subtitle: offline gives styleValue 0 whatever the subtitle
     * is; online with a null or empty subtitle gives 1; online with text such as "Timeout" gives
     * -1, the empty cart image and "Timeout" as the subtitle.
     */
    fun createNoContentViewData(subtitle: String?): TextConfig {
        val mData = TextConfig()

        if (NetworkUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(subtitle)) {
                mData.styleValue = 1
            } else {
                mData.styleValue = -1
                mData.titleStyle = EmptyStateImages.emptyCartImage
                // TextUtils.isEmpty gives the compiler no smart cast, so the elvis is needed to
                // assign a non-null String.
                mData.subtitle = subtitle ?: ""
            }
        } else {
            mData.styleValue = 0
        }

        return mData
    }

    fun onResourceChanged(resource: Resource<out List<UniversalRvData>?>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                val data: List<UniversalRvData> = resource.data as List<UniversalRvData>
                // Every success, whatever the request type, resets the overlay to type 0 and marks
                // load-more FINISHED before the list is touched.
                cyraVio?.setOverlayType(0)
                adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                // NORMAL and PULL_TO_REFRESH replace the whole list. LOAD_MORE appends the new page to the
                // items already shown.
                when (viewModel.requestType) {
                    RequestType.NORMAL -> {
                        adapter.setItems(data)
                    }
                    RequestType.PULL_TO_REFRESH -> {
                        stopRefreshing()
                        adapter.setItems(data)
                    }
                    RequestType.LOAD_MORE -> {
                        adapter.insertAllAt(data)
                    }
                    RequestType.FILTERS -> {}
                }
            }
            Resource.Status.ERROR -> {
                val errorMessage = resource.message
                when (viewModel.requestType) {
                    RequestType.NORMAL -> {
                        // The overlay's current data is changed in place, with the error message
                        // turned into no-content data, and passed back to setItem; with no overlay
                        // nothing happens.
                        cyraVio?.setItem(
                            cyraVio?.data?.apply {
                                overlayType = 1
                                noContentViewData = createNoContentViewData(errorMessage)
                            }
                        )
                    }
                    RequestType.PULL_TO_REFRESH -> {
                        stopRefreshing()
                        cyraVio?.setItem(
                            cyraVio?.data?.apply {
                                overlayType = 1
                                noContentViewData = createNoContentViewData(errorMessage)
                            }
                        )
                    }
                    RequestType.LOAD_MORE -> {
                        // A failed page keeps the items already shown and only switches the
                        // load-more row to ERROR.
                        adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
                    }
                    RequestType.FILTERS -> {}
                }
            }
            Resource.Status.LOADING -> showLoadingState()
        }
    }

    /**
     * Open so subclasses can show their own loading UI. The NORMAL branch also clears any refresh
     * spinner, so only the overlay shows loading.
     */
    open fun showLoadingState() {
        when (viewModel.requestType) {
            RequestType.NORMAL -> {
                stopRefreshing()
                cyraVio?.setOverlayType(3)
            }
            RequestType.PULL_TO_REFRESH -> {
                // Unlike the other branches, this one does not call stopRefreshing, so the swipe
                // spinner keeps running until the result arrives.
                cyraVio?.setOverlayType(0)
            }
            RequestType.LOAD_MORE -> {
                stopRefreshing()
                adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
            RequestType.FILTERS -> {}
        }
    }

    fun stopRefreshing() {
        if (refreshRequested) {
            pullToRefreshHelper.playAudio()
            refreshRequested = false
        }
        // The spinner is hidden on every call, even when the flag was already false.
        feedHomeSwipeRefreshLayout.setRefreshing(false)
    }

    override fun goToTopLevel(): Boolean {
        // Elvis binds tighter than >, so a layout manager that is not a GridLayoutManager counts
        // as position 0 and the method returns false; it jumps to the top and returns true only
        // when scrolled past the first item.
        if ((feedRv.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0 > 0) {
            ViewUtils2.scrollToPosition(feedRv, 0)
            return true
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds the sound helper to the fragment lifecycle, not the view lifecycle, each time a
        // view is created.
        pullToRefreshHelper.bindLifecycle(lifecycle)
        return inflater.inflate(LayoutIds.fragment_feed_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedRv.apply {
            // One span gives a single column and lets the cast in goToTopLevel succeed.
            layoutManager = GridLayoutManager(context, 1)
            // Qualified because inside apply a bare adapter would be the RecyclerView's own
            // property.
            adapter = this@BaseApiFragment.adapter
            this.addItemDecoration(getItemDecoration())
        }
        observeData()

        cyraVio = this.view?.findViewById<CyraVio<CyraVioData>>(ViewIds.feedHomeCyraVio)?.apply {
            setItem(CyraVioData().apply {
                // The overlay starts on type 3, the same type the NORMAL loading branch sets,
                // until the first result arrives.
                this.overlayType = 3
                this.sizeType = 1
                shimmerLayoutID = LayoutIds.shimmer_home_order
            })
            setOverlayClickInterface(FeedOverlayRetryListener<CyraVioData>(this@BaseApiFragment))
        }
        feedHomeSwipeRefreshLayout.setOnRefreshListener {
            // Set before onRefresh so that the later stopRefreshing knows the refresh came from a
            // swipe.
            refreshRequested = true
            onRefresh()
        }
        // Read only once here; a later change in isRefreshEnabled has no effect until the view is
        // created again.
        feedHomeSwipeRefreshLayout.isEnabled = isRefreshEnabled()
        adapter.setLoadMoreListener(PaginationCallback())
        // Called last, after the list, overlay, refresh listener and pagination are all wired.
        onViewsReady()
    }

    open fun isRefreshEnabled(): Boolean {
        return true
    }

    open fun observeData() {
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed; an
        // override that skips super loses this subscription.
        viewModel.results.observe(viewLifecycleOwner, ResourceObserver(this))
    }

    abstract fun onViewsReady()
    abstract fun onRefresh()
    abstract fun onRetry()

    /**
     * Pagination hooks for the adapter: more pages are offered only while viewModel.hasMore is
     * true, and binding a view holder calls the subclass's onRetry.
     */
    inner class PaginationCallback : HomeRecycledViewFactory() {
        override fun canLoadMore(): Boolean {
            return viewModel.hasMore
        }

        override fun bindViewHolder(data: Any?) {
            onRetry()
        }
    }
}
