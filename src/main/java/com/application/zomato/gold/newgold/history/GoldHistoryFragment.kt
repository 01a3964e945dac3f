/*
 * Hosts a paginated list of gold history snippets and switches between a full-screen overlay and
 * list-footer states as load results arrive. The host activity must implement
 * CoreFeaturesInteractionListener, and arguments must carry a non-empty "params" string, because
 * onAttach uses it to build the view model's repository. onCreateView binds the views,
 * onActivityCreated wires the adapter and observers and then calls refresh, and every status the
 * view model emits passes through handleResponseStatus. Bookmark toggles from snippets go straight
 * to OrderActions, and item updates are merged into the adapter in place.
 */
package com.application.zomato.gold.newgold.history

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.search.HistoryPaginationListener
import app.data.search.HistorySpacingDecoration
import app.data.search.TabDataRepository as ResponseCacheHelper
import app.data.search.SearchResponse
import app.home.adapter.CompletelyVisibleTracker
import app.home.adapter.SnippetFactory
import app.home.adapter.VisibilityTracker
import app.network.util.NetworkUtils
import app.order.actions.OrderActions
import app.resources.text.TextConfig
import app.resources3.ResourceUtils
import app.ui.color.EmptyStateImages
import app.ui.rv.attachTracker
import app.ext.core.common.utils.extensions.updateItemsWithPayload as replaceMatchingItem
import app.ui.toast.ToastDialog
import app.snippet.video.cache.DefaultCacheManager as VideoCacheManager
import com.zomato.ui.lib.organisms.snippets.video.selector.VideoPlayerSelector as PlayerSelectorProvider
import com.application.zomato.R
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Visibility tracking is passed on to a CompletelyVisibleTracker, so this class only forwards the
 * calls.
 */
class GoldHistoryFragment : Fragment(), VisibilityTracker {
    private lateinit var params: String
    private lateinit var overlay: CyraVio<CyraVioData>
    private lateinit var recyclerView: Container
    private lateinit var adapter: UniversalAdapter
    /**
     * Created in onAttach, so it exists before onCreateView's overlay click handler or
     * onActivityCreated can use it.
     */
    lateinit var viewModel: GoldHistoryFragmentViewModel
    private val delegate = CompletelyVisibleTracker()

    override fun updateVisibility(recyclerView: RecyclerView, internalView: View?, adapter: UniversalAdapter, adapterPositionOffset: Float) {
        delegate.updateVisibility(recyclerView, internalView, adapter, adapterPositionOffset)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter needs the view model, which only exists after onAttach, so it is built here
        // rather than at field init.
        adapter = UniversalAdapter(SnippetFactory.createAllSnippets(viewModel))

        recyclerView.apply {
            cacheManager = VideoCacheManager
            playerSelector = PlayerSelectorProvider.DEFAULT
            addItemDecoration(HistorySpacingDecoration(ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)))
            // Registering the load-more listener before attaching the adapter means scrolling can
            // trigger pagination as soon as items appear.
            this@GoldHistoryFragment.adapter.setLoadMoreListener(HistoryPaginationListener(this@GoldHistoryFragment))
            adapter = this@GoldHistoryFragment.adapter
            layoutManager = LinearLayoutManager(this@GoldHistoryFragment.context, RecyclerView.VERTICAL, false)
        }

        attachTracker(this, recyclerView, null, adapter)
        viewModel.responseStatusLD.observe(viewLifecycleOwner, Observer { handleResponseStatus(it) })
        viewModel.updateItemEvent.observe(viewLifecycleOwner, Observer {
            // Only adapter items that the view model's shouldUpdateItem accepts are replaced with
            // the emitted item.
            adapter.replaceMatchingItem(it, viewModel::shouldUpdateItem)
        })
        // Refresh is called last, so the first status reaches an adapter and observers that are
        // already in place.
        viewModel.refresh()
    }

    /**
     * Any toast dialog still showing is dismissed before the fragment is destroyed.
     */
    override fun onDestroy() {
        ToastDialog.dismissCurrent()
        super.onDestroy()
    }

    /**
     * The empty check runs on every call, so a bundle without a non-empty "params" value fails
     * here instead of later in onAttach, which reads params.
     */
    override fun setArguments(args: Bundle?) {
        super.setArguments(args)
        if (args != null) {
            params = args.getString("params")!!
        }
        if (TextUtils.isEmpty(params)) {
            throw RuntimeException("params cannot be null")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener interface; the interface has no members,
        // so it serves only as this check.
        if (context !is GoldHistoryFragment.CoreFeaturesInteractionListener) {
            throw Exception("CoreFeaturesInteractionListener not attached")
        }

        // The repository is keyed by params, which is why setArguments must run before the
        // fragment is attached.
        val viewModelFactory = GoldHistoryFragmentViewModel.ViewModelFactory(
                ResponseCacheHelper(params),
                object : SnippetInteractionProvider(activity!!, "key_interaction_source_gold_history") {
                    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String) {
                        if (data != null) {
                            // A null id becomes 0 and a null source becomes an empty string; a
                            // non-numeric id makes parseInt throw NumberFormatException.
                            OrderActions.setBookmark(data.isSelected,
                                    Integer.parseInt(data.id ?: "0"),
                                    data.source ?: "",
                                    sourceId)
                        }
                    }

                    // Dismissing a snippet has no effect on this screen.
                    override fun onSnippetDismissed(snippetItemData: ImageTextSnippetDataType24?) {}
                })

        viewModel = ViewModelProvider(this, viewModelFactory).get(GoldHistoryFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_gold_history, container, false)
        recyclerView = root.findViewById(R.id.recycler_view)
        overlay = root.findViewById(R.id.overlay)

        // The overlay starts with the same type that LOADING sets, using the order shimmer layout,
        // so the screen shows a placeholder before the first status arrives.
        overlay.setItem(CyraVioData().apply {
            this.overlayType = 3
            this.sizeType = 1
            this.shimmerLayoutID = R.layout.shimmer_home_order
        })
        // Tapping the overlay, for example on the error state, starts the same refresh that
        // onActivityCreated runs.
        overlay.setOverlayClickInterface { viewModel.refresh() }
        return root
    }

    /**
     * An empty adapter means nothing has loaded yet, so LOADING and ERROR use the full overlay.
     * Once items exist, they only change the load-more footer, so earlier pages stay visible.
     */
    fun handleResponseStatus(so: Resource<*>) {
            when (so.status) {
                Resource.Status.LOADING -> {
                    if (adapter.itemCount > 0) adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED) else {
                        overlay.setOverlayType(3)
                        overlay.setItem(overlay.data?.apply { this.overlayType = 3 })
                    }
                }
                Resource.Status.ERROR -> {
                    if (adapter.itemCount > 0) adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR) else {
                        overlay.setItem(overlay.data?.apply {
                            this.overlayType = 1
                            val titleText = so.message
                            val errorConfig = TextConfig()
                            val isNetworkAvailable = NetworkUtils.isNetworkAvailable()
                            // The error style is chosen in order: with no network it is 0 whatever
                            // the message; with a network and a null or empty message it is 1;
                            // otherwise it is -1 and shows the message with the empty-cart image.
                            // For example, message "Server busy" with a network gives style -1 and
                            // that subtitle.
                            if (!isNetworkAvailable) {
                                errorConfig.styleValue = 0
                            } else if (TextUtils.isEmpty(titleText)) {
                                errorConfig.styleValue = 1
                            } else {
                                errorConfig.styleValue = -1
                                errorConfig.titleStyle = EmptyStateImages.emptyCartImage
                                errorConfig.subtitle = titleText ?: ""
                            }
                            this.noContentViewData = errorConfig
                        })
                    }
                }
                Resource.Status.SUCCESS -> {
                    // Success hides the overlay and marks the footer FINISHED before inserting, so
                    // new rows never appear under a shimmer.
                    overlay.setOverlayType(0)
                    overlay.setItem(overlay.data?.apply { this.overlayType = 0 })
                    adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                    (so.data as SearchResponse?)?.result?.let {
                        val curatedList = SearchResultCurator.Companion.curate(it)
                        adapter.insertAllAt(curatedList)
                    }
                }
            }
    }

    interface CoreFeaturesInteractionListener

    companion object

}
