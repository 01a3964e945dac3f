/*
 * Shows one home sub tab as a scrolling list of server-driven snippets, with a pinned row of
 * filter pills, pull-to-refresh, expandable sections and follow-up snippets inserted after a
 * click. onViewInflated picks a data fetcher from the arguments and builds the repository and
 * HomeListViewModel. It then wires the main adapter, the sticky pill adapter, the overlay and the
 * event-bus subscriptions, and calls refresh() for the first load. Results come back through the
 * view model's LiveData to observers that call back into the public methods here, which edit the
 * adapter's item list in place. Gold-mode preference changes, visibility changes and bus events
 * all end in refresh() or lifecycle payloads sent to the list items.
 */
package com.library.zomato.ordering.home

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.R
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import app.search.mapping.SearchMapper as ResultMapper
import app.search.mapping.SearchResultMapper
import com.library.zomato.ordering.home.repo.HomeFetcherType
import app.search.remote.SearchResultsRepositoryImpl
import app.search.remote.SearchDataFetcher
import app.search.remote.SearchDataFetcherImpl as SearchDataFetcherHome
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider as HomeSnippetInteractionProvider
import app.search.remote.WatchSearchDataFetcher as SearchDataFetcherWatch
import app.search.remote.GalvotroSearchDataFetcher as SearchDataFetcherZomaland
import app.search.remote.SearchResultsRepository
import app.location.LocationController
import com.library.zomato.ordering.location.search.LocationSearchSource
import app.map.SearchQueryCallback
import modules.order.sdk.app.search.SearchBarHost
import app.search.v14.filter.PillDiffCallback
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.FilterPillSpacingProvider
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import app.base.ui.android.tracking.AnalyticsTracker
import app.analytics2.ApiCallKeyProvider
import app.analytics2.CrystalMapKey
import app.analytics2.CrystalOrderKey
import app.analytics2.OrderUtils
import app.analytics2.ProUnlockKeyProvider
import analytics.AnalyticsManager
import analytics.SingleEventObserver
import analytics.ZAnalyticEvent
import app.events.BusEvent
import app.events.EventBus as BusEventApi
import app.resources3.SharedPrefs as PreferencesManager
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import app.network.util.NetworkUtils
import app.utils.ActivityUtils as DeeplinkRouter
import app.ui.color.EmptyStateImages
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.nav.TopLevelNavigator
import com.zomato.ui.android.nocontent.NoContentViewData
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import d.b.b.b.recycler.StickyHeadFinder
import com.zomato.ui.lib.R as UiLibR
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.PostBackParamsActionData
import com.zomato.ui.lib.data.action.RefreshSubTabsData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import app.snippet.support.ColorItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.gallery.CarouselToggleButtonPayload
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.ZInfoRailSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import app.cytelix.data.RightToggleButtonProvider
import app.base.ui.lib.organisms.snippets.video.toro.CacheManager as VideoCacheManager
import com.zomato.ui.lib.organisms.snippets.video.selector.VideoPlayerSelector
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload as ToggleButtonSelectionPayload
import com.zomato.ui.lib.utils.ZInfoRailType1LifecycleObserver
import com.zomato.ui.lib.utils.getThemeColor
import app.ui.adapter.PendingSnapRunner
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import app.rv.holder.BindableRvViewHolder as LoadMoreView
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.rv.anim.SpacingItemDecoration
import app.feature.horizontaloverlay.HorizontalListRenderer
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.scrollToTopIfNot
import com.zomato.ui.lib.video.VideoPlaybackManager
import kotlinx.android.synthetic.main.fragment_home_list.*
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import app.nav.ChildDismissable
import app.nav.Dismissable
import app.resources.text.TextConfig
import app.home.adapter.HomeActionListener
import app.home.adapter.HomeBgColorProvider
import app.home.adapter.HomeBounceBackObserver
import app.home.adapter.HomeItemLookup
import app.home.adapter.HomeResourceObserver
import app.home.adapter.HomeStickyListener
import app.home.adapter.SnippetFactory
import app.home.adapter.VisibilityTracker
import app.home.adapter.CompletelyVisibleTracker as StickyHeaderVisibilityHandler
import app.ui.util.`_$_findCachedViewById`

/**
 * Needs an activity that implements HomeActionListener, since onAttach throws otherwise. Reads its
 * setup from the arguments bundle written by newInstance.
 */
class HomeListFragment : LazyStubFragment(), HomeListViewModel.HomeInteraction, SearchQueryCallback,
        TopLevelNavigator, SharedPreferences.OnSharedPreferenceChangeListener, ChildDismissable, VisibilityTracker, SearchBarHost {

    /**
     * Created in onViewInflated from the chosen fetcher and handed to the view model factory; it
     * must not be read before the view is inflated.
     */
    private lateinit var repository: SearchResultsRepository
    lateinit var viewModel: HomeListViewModel
    lateinit var adapter: UniversalAdapter
    /**
     * Set once the recycler view exists; refreshResults uses it to re-enable sticky pills after
     * the list has settled.
     */
    private var scrollTracker: PendingSnapRunner? = null
    lateinit var homeCyraVio: CyraVio<CyraVioData>
    /**
     * True only while a pull-to-refresh started from the swipe layout is running, so
     * stopRefreshing tells the host only about refreshes the user started.
     */
    private var refreshing: Boolean = false

    /**
     * Hash of the last pill list pushed to stickyAdapter; updateMixedPills skips the update when
     * the hash is unchanged.
     */
    var lastListHash: Int? = null
    var stickyAdapter: UniversalAdapter? = null
    /**
     * Sticky header decoration for the "MIXED_PILLS" row, kept so refreshResults can turn sticking
     * off and back on.
     */
    private var mixedPillsHelper: StickyHeadFinder? = null

    /**
     * Set in onCreate from the arguments, with "" when absent; used to match refresh requests,
     * pick analytics and ask the host about the gold toggle.
     */
    private var subTabPageType: String? = null
    /**
     * The attached activity, stored in onAttach after the HomeActionListener check.
     */
    private var host: HomeActionListener? = null
    /**
     * Records a gold-mode change that arrived while the tab was hidden or paused, so
     * refreshIfGoldModeChanged can act on it later.
     */
    private var pendingGoldRefresh: Boolean = false
    /**
     * Keeps the grocery open event to one send for each fragment instance.
     */
    private var groceryOpenTracked: Boolean = false

    private val stickyVisibilityHandler = StickyHeaderVisibilityHandler()
    private var tabListener: ResultMapper = SearchResultMapper()

    /**
     * Each bus observer is held in a field so that onDestroyView can unsubscribe the same instance
     * it subscribed.
     */
    private val galvotroObserver = Observer<BusEvent> { refresh() }
    private val galvotroFilterObserver = Observer<BusEvent> { refresh() }
    private val locationObserver = Observer<BusEvent> { refresh() }
    private val refreshSubTabsObserver = Observer<BusEvent> { event ->
        // Only refresh when this sub tab is one of the tabs asked to refresh
        (event.data as? RefreshSubTabsData)?.takeIf { it.ids?.contains(subTabPageType) == true }?.let {
            refresh()
        }
    }

    /**
     * The layout supplies homeRecyclerView, stickyRecyclerView, stickyHeaderContainer, homeCyraVio
     * and swipe_refresh_layout, which the rest of the class reaches through synthetic properties.
     */
    override fun getLayoutResourceId(): Int = R.layout.fragment_home_list

    override fun getThemedInflater(inflater: LayoutInflater): LayoutInflater {
        // With the force_night_mode argument set, views inflate under the forever-dark theme
        // whatever the app's current mode is.
        if (isForceNightMode()) {
            return inflater.cloneInContext(ContextThemeWrapper(context, R.style.AppTheme_ForeverDark))
        }
        return super.getThemedInflater(inflater)
    }

    override fun getContext2(): Context = requireContext()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach time, because later gold-mode and refresh callbacks go straight to
        // host.
        if (context !is HomeActionListener) {
            throw RuntimeException("Activity must implement " + HomeActionListener::class.java.simpleName)
        }

        host = context
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visible: list items get RESUMED and any gold change held back while the tab was hidden
        // is applied. Hidden: items drop to STARTED and video in the list and in info rails is
        // paused.
        if (isVisibleToUser) {
            dispatchLifecycleState(Lifecycle.State.RESUMED)
            refreshIfGoldModeChanged()
            // Only the grocery sub tab sends GroceryPageOpen, and only on its first visible
            // moment.
            if (subTabPageType == "PAGE_GROCERY" && !groceryOpenTracked) {
                groceryOpenTracked = true
                val event = ZAnalyticEvent.newBuilder()
                        .setEventName("GroceryPageOpen")
                        .setAppsFlyerEnabled(true)
                        .build()
                AnalyticsTracker.track(event)
            }
        } else {
            dispatchLifecycleState(Lifecycle.State.STARTED)
            homeRecyclerView?.G0()

            // Walks every attached child; info rails are paused along with their inner video
            // container, and any child that is itself a Container is handled too.
            val childCount = homeRecyclerView?.childCount ?: 0
            for (position in 0..childCount) {
                val child = homeRecyclerView?.getChildAt(position)
                if (child is ZInfoRailSnippetType1) {
                    child.onPause()
                    (child.`_$_findCachedViewById`(UiLibR.id.recyclerView) as Container?)?.G0()
                }
                if (child is Container) {
                    child.G0()
                }
            }

            // Stops playback from the shared player as well, not only the views found in the loop.
            VideoPlaybackManager.pausePlayback()
        }
    }

    /**
     * Sends the lifecycle state as a change payload to every item that is a
     * LifecycleStateListenerData, so only those holders rebind. Before onViewInflated has created
     * the adapter it does nothing, since setUserVisibleHint can arrive first.
     */
    fun dispatchLifecycleState(type: Lifecycle.State) {
        val positions = if (this::adapter.isInitialized) {
            adapter.items.mapIndexed { index, item ->
                if (item is LifecycleStateListenerData) index else null
            }.filterNotNull()
        } else {
            null
        }
        positions?.forEach {
            adapter.notifyItemChanged(it, type)
        }
    }

    override fun getFilterTrackingData(): SearchTrackingHelperData? {
        // Looks up a parent that implements HostCallbacks; with none it returns null.
        return getFromParent(HostCallbacks::class.java)?.getSearchTrackingData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before the view exists, because setUserVisibleHint and the gold listener both
        // need the page type.
        subTabPageType = arguments?.getString("KEY_SUB_TAB_PAGE_TYPE") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registration at the start of onViewInflated.
        PreferencesManager.getPrefs().unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The Galvotro keys are subscribed under the same condition in onViewInflated, so the
        // unsubscribe mirrors it.
        if (getFetcherType() == HomeFetcherType.GALVOTRO_API && activity != null) {
            BusEventApi.unsubscribe(CrystalMapKey, galvotroObserver)
            BusEventApi.unsubscribe(CrystalOrderKey, galvotroFilterObserver)
        }

        BusEventApi.unsubscribe(ApiCallKeyProvider, locationObserver)
        BusEventApi.unsubscribe(ProUnlockKeyProvider, refreshSubTabsObserver)
        lifecycle.removeObserver(ZInfoRailType1LifecycleObserver)
    }

    /**
     * Runs the pending gold check again, because setUserVisibleHint may have fired while the
     * fragment was not yet resumed.
     */
    override fun onResume() {
        super.onResume()
        refreshIfGoldModeChanged()

        if (this::viewModel.isInitialized) {
            // The bounce-back observer is attached 200 ms later, and only if the fragment is still
            // added by then. A view model that was never created means there is nothing to
            // observe.
            Handler().postDelayed({
                if (isAdded) {
                    observeBounceBackSnippets()
                }
            }, 200L)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Reacts only to the gold mode key, and only for sub tabs where the host shows the gold
        // toggle.
        if (key == "gold_mode_status") {
            host?.apply {
                if (this.isGoldToggleVisible(subTabPageType ?: "")) {
                    val hasNewGoldToggle = PreferencesManager.getBoolean("gold_mode_status", false)
                    // A visible, resumed tab refreshes at once if the stored value differs from
                    // the one the view model last loaded with. Any other case sets the pending
                    // flag, which refreshIfGoldModeChanged clears once it refreshes.
                    if (userVisibleHint && isResumed) {
                        if (hasNewGoldToggle != viewModel.lastGoldToggleState) {
                            refresh()
                        } else {
                            pendingGoldRefresh = true
                        }
                    } else {
                        pendingGoldRefresh = true
                    }

                    // The host hears about the change 200 ms later in every case, with the current
                    // search ID and page type.
                    Handler().postDelayed({
                        host?.onGoldModeChanged(viewModel.getSearchID(), subTabPageType ?: "")
                    }, 200L)
                }
            }
        }
    }

    /**
     * Acts only when the tab is visible, resumed and has a pending change. If the stored value now
     * matches the view model's last state, the flag stays set and nothing is fetched.
     */
    private fun refreshIfGoldModeChanged() {
        if (userVisibleHint && isResumed && pendingGoldRefresh) {
            val hasNewGoldToggle = PreferencesManager.getBoolean("gold_mode_status", false)
            if (hasNewGoldToggle != viewModel.lastGoldToggleState) {
                refresh()
                pendingGoldRefresh = false
            }
        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // Registered before the view model exists; the listener reads viewModel only after
        // checking visibility and the host's toggle.
        PreferencesManager.getPrefs().registerOnSharedPreferenceChangeListener(this)

        // A missing or unknown fetcher type falls back to the home fetcher, the same as HOME_API.
        val fetcher: SearchDataFetcher = when (getFetcherType()) {
            is HomeFetcherType.HOME_API -> SearchDataFetcherHome()
            is HomeFetcherType.WATCH_API -> SearchDataFetcherWatch()
            is HomeFetcherType.GALVOTRO_API -> SearchDataFetcherZomaland()
            else -> SearchDataFetcherHome()
        }

        repository = SearchResultsRepositoryImpl(fetcher)
        // The extra query params are passed to the factory and also set on the model afterwards.
        // ViewModelProvider reuses an existing model for this fragment and uses the factory only
        // on first creation, so the setter keeps a reused model current.
        @Suppress("UNCHECKED_CAST")
        val extraQueryParams = arguments?.getSerializable("KEY_EXTRA_QUERY_PARAMS") as? HashMap<String, String>
        val repository = this.repository
        val tabListener = this.tabListener
        // Throws if the fragment has no activity; the snippet interaction provider needs a real
        // one.
        val activity = activity!!
        val interactionProvider = FragmentSnippetInteraction(this, activity, "key_interaction_source_home", subTabPageType)
        // Gold mode starts on only when the host reports the toggle as visible for this page type;
        // without a host it is false.
        val isGoldMode = host?.isGoldToggleVisible(subTabPageType ?: "") ?: false

        val factory = HomeListViewModel.HomeListViewModelFactory(
                extraQueryParams,
                repository,
                tabListener,
                this,
                interactionProvider,
                isGoldMode)

        val model = ViewModelProvider(this, factory).get(HomeListViewModel::class.java)
        model.setExtraQueryParams(extraQueryParams)
        viewModel = model

        val cyraVio = view.findViewById<CyraVio<CyraVioData>>(R.id.homeCyraVio)
        homeCyraVio = cyraVio

        // The loading overlay uses the watch shimmer for WATCH_API and the order shimmer for every
        // other type. The background is forced to the theme's window colour only for watch in
        // forced night mode.
        val overlayData = CyraVioData().apply {
            overlayType = 3
            sizeType = 1
            isShimmerDark = isForceNightMode()

            when (getFetcherType()) {
                is HomeFetcherType.WATCH_API -> {
                    shimmerLayoutID = R.layout.shimmer_home_watch_tab
                    if (isForceNightMode()) {
                        backgroundColor = view.context.getThemeColor(android.R.attr.windowBackground)
                    }
                }
                else -> {
                    shimmerLayoutID = R.layout.shimmer_home_order
                }
            }
        }

        cyraVio.setItem(overlayData)
        // Tapping the overlay, for example on an error state, retries the whole first load.
        homeCyraVio.setOverlayClickInterface(object : CyraVio.OverlayClickListener<CyraVioData> {
            override fun onOverlayClick(data: CyraVioData?) {
                refresh()
            }
        })

        val snippetMap = SnippetFactory.createAllSnippets(viewModel, coreExtensionList = listOf(PillRenderer(viewModel)))
        // The main adapter pages through LoadMoreCallback and uses HomeListEndCondition to decide
        // the footer.
        adapter = UniversalAdapter(snippetMap).apply {
            setLoadMoreListener(LoadMoreCallback())
            setFooterListener(HomeListEndCondition(this@HomeListFragment))
        }

        // Deeplink events come through SingleEventObserver, so each one opens once. Snippet list
        // results go to HomeResourceObserver, which calls back into this fragment.
        viewModel.deepLinkEvent.observe(viewLifecycleOwner, SingleEventObserver<String> { openDeeplink(it) })
        viewModel.snippetListLiveData.observe(viewLifecycleOwner, HomeResourceObserver(this))

        homeRecyclerView?.apply {
            setCacheManager(VideoCacheManager.DEFAULT)
            playerSelector = VideoPlayerSelector.DEFAULT
        }
        // Clears decorations left on the recycler view from an earlier view of this fragment, so
        // spacing, colour and sticky decorations are not added twice.
        while (homeRecyclerView.itemDecorationCount > 0) {
            homeRecyclerView.removeItemDecorationAt(0)
        }

        // Span sizes come from HomeItemLookup, so snippets set their own column widths in the
        // grid.
        val layoutManager = SpanLayoutConfigGridLayoutManager(requireContext(), spanItemProvider = HomeItemLookup(this))
        layoutManager.recycleChildrenOnDetach = true
        homeRecyclerView.layoutManager = layoutManager

        homeRecyclerView?.setHasFixedSize(true)

        // Gives the adapter its own fresh view pool, so holders from an earlier view are not
        // reused.
        adapter.recycledViewPool = RecyclerView.RecycledViewPool()
        homeRecyclerView?.adapter = adapter

        homeRecyclerView.addItemDecoration(SpacingItemDecoration(HomeSpacingConfigurationProvider(
                ResourceUtils.getDimensionPixelSize(R.dimen.snippets_between_spacing), adapter)))
        homeRecyclerView.addItemDecoration(ColorItemDecoration(HomeBgColorProvider(this)))

        // The sticky row is a separate horizontal list. It renders only pills, and
        // PillDiffCallback diffs its updates.
        val stickyView = stickyRecyclerView
        stickyView.addItemDecoration(SpacingItemDecoration(FilterPillSpacingProvider()))
        stickyView.layoutManager = LinearLayoutManager(stickyView.context, LinearLayoutManager.HORIZONTAL, false)
        val renderers = listOf<TrackableViewRenderer<*, *>>(PillRenderer(viewModel))
        val pillsAdapter = UniversalAdapter(renderers)
        pillsAdapter.diffCallback = PillDiffCallback()
        stickyAdapter = pillsAdapter
        stickyView.adapter = pillsAdapter

        stickyHeaderContainer.setDataCallback(HomeStickyListener(this))

        // The decoration watches the main list for the "MIXED_PILLS" item and shows
        // stickyHeaderContainer in its place once it scrolls under the top.
        val helper = StickyHeadFinder(stickyHeaderContainer, "MIXED_PILLS", false)
        homeRecyclerView.addItemDecoration(helper)
        mixedPillsHelper = helper

        scrollTracker = PendingSnapRunner(homeRecyclerView)
        // Sets the sticky header's visibility once at start with a 0.6 threshold; the handler
        // decides how that number is applied.
        homeRecyclerView?.let { recyclerView ->
            stickyHeaderContainer?.let { stickyHeader ->
                updateVisibility(recyclerView, stickyHeader, adapter, 0.6f)
            }
        }

        // Marks the refresh as user-started before asking the view model, so stopRefreshing can
        // tell the host when it finishes.
        swipe_refresh_layout.setOnRefreshListener {
            refreshing = true
            viewModel.onPullToRefresh()
        }
        refresh()

        // Galvotro tabs also refresh on the two Crystal keys. The other two subscriptions refresh
        // on location changes and on sub-tab refresh requests that name this page type.
        if (getFetcherType() == HomeFetcherType.GALVOTRO_API && activity != null) {
            BusEventApi.subscribe(CrystalMapKey, galvotroObserver)
            BusEventApi.subscribe(CrystalOrderKey, galvotroFilterObserver)
        }

        BusEventApi.subscribe(ApiCallKeyProvider, locationObserver)
        BusEventApi.subscribe(ProUnlockKeyProvider, refreshSubTabsObserver)

        // The galvotro tab view event is sent only if building its data does not throw; a throw is
        // logged and the event is dropped.
        if (getFetcherType() == HomeFetcherType.GALVOTRO_API) {
            val event = ZAnalyticEvent.newBuilder()
                    .setEventName("galvotro_tab_view")
                    .setAppsFlyerEnabled(true)
                    .build()

            runCatching {
                event.eventData["City"] = LocationController.getCity()?.name
                // CityID is -1 when there is no current city. DayofWeek is the full English day
                // name from the "EEEE" pattern in Locale.US, such as "Monday".
                event.eventData["CityID"] = LocationController.getCity()?.id ?: -1
                event.eventData["CountryID"] = LocationController.getCity()?.countryId
                event.eventData["DayofWeek"] = SimpleDateFormat("EEEE", Locale.US).format(Date())
                var deviceModel = ""
                try {
                    // Brand and model are URL-encoded separately and joined by a space; if
                    // encoding fails the field stays "".
                    deviceModel = URLEncoder.encode(Build.BRAND, StandardCharsets.UTF_8.name()) + " " + URLEncoder.encode(Build.MODEL, StandardCharsets.UTF_8.name())
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }

                event.eventData["DeviceModel"] = deviceModel
                event
            }.onSuccess {
                AnalyticsManager.getInstance().track(it)
            }.onFailure {
                ZCrashLogger.logException(it)
            }
        }

        // Removed again in onDestroyView.
        lifecycle.addObserver(ZInfoRailType1LifecycleObserver)
    }

    /**
     * Does nothing while the fragment is not added. Every refresh path here, whether overlay tap,
     * bus event or gold change, goes through this single call.
     */
    fun refresh() {
        if (isAdded) {
            viewModel.getInitialData()
        }
    }

    /**
     * Returns null when the argument is missing or of another type; the when in onViewInflated
     * sends null to the home fetcher.
     */
    fun getFetcherType(): HomeFetcherType? {
        return arguments?.getSerializable("KEY_FETCHER_TYPE") as? HomeFetcherType
    }

    private fun isForceNightMode(): Boolean {
        return arguments?.getBoolean("force_night_mode", false) ?: false
    }

    /**
     * Returns true only when the list was scrolled back to the top. When the first visible item is
     * already at 0, or the layout manager is not a GridLayoutManager, it returns false so the
     * caller can handle the action.
     */
    override fun goToTopLevel(): Boolean {
        val layoutManager = homeRecyclerView.layoutManager as? GridLayoutManager
        if (layoutManager?.takeIf { it.findFirstVisibleItemPosition() > 0 } != null) {
            homeRecyclerView.scrollToTopIfNot(0)
            return true
        }
        return false
    }

    /**
     * Delegates to the shared handler so other trackers use the same visibility rule.
     */
    override fun updateVisibility(recyclerView: RecyclerView, stickyView: View?, adapter: UniversalAdapter, threshold: Float) {
        stickyVisibilityHandler.updateVisibility(recyclerView, stickyView, adapter, threshold)
    }

    // Returns the last adapter position holding the given item, or Int.MIN_VALUE when it is absent
    private fun indexOfItem(data: UniversalRvData?): Int {
        var index = Int.MIN_VALUE
        if (data == null) {
            return Int.MIN_VALUE
        }
        // Items are matched by equality, not identity, and the scan covers the whole list.
        adapter.items.forEachIndexed { position, item ->
            if (item == data) {
                index = position
            }
        }
        return index
    }

    fun openDeeplink(deeplink: String?) {
        context?.let {
            DeeplinkRouter.openDeeplink(it, deeplink, null)
        }
    }

    /**
     * Expanding inserts the expanded snippets at the button's index, so they land just above the
     * button. Collapsing removes everything between the last collapsed snippet and the button.
     * Nothing changes if no ZCollapsibleButtonRendererData points to this identifier, or if the
     * view model returns no data for the state.
     */
    fun toggleExpansion(snippetIdentifier: String?) {
        if (snippetIdentifier == null) {
            return
        }
        if (!viewModel.isExpanded(snippetIdentifier)) {
            val expandedData = viewModel.getExpandedData(snippetIdentifier) ?: return
            val buttonData = adapter.items.firstOrNull { item ->
                item is ZCollapsibleButtonRendererData && item.clickAction?.snippetIdentifier == snippetIdentifier
            }
            (buttonData as? ZCollapsibleButtonRendererData)?.isExpanded = true
            if (buttonData != null) {
                adapter.updateItem(buttonData)
                val buttonIndex = adapter.items.indexOf(buttonData)
                adapter.insertAllAt(expandedData, buttonIndex)
                viewModel.trackExpandCollapse(true, subTabPageType, snippetIdentifier)
            }
        } else {
            val collapsedData = viewModel.getCollapsedData(snippetIdentifier) ?: return
            // Example: the last collapsed snippet is at 4 and the button at 8, so the removal
            // starts at 5 with count 8 - 4 - 1 = 3, clearing 5, 6 and 7.
            val lastCollapsedIndex = adapter.items.indexOf(collapsedData[collapsedData.size - 1])
            val buttonData = adapter.items.firstOrNull { item ->
                item is ZCollapsibleButtonRendererData && item.clickAction?.snippetIdentifier == snippetIdentifier
            }
            (buttonData as? ZCollapsibleButtonRendererData)?.isExpanded = false
            if (buttonData != null) {
                adapter.updateItem(buttonData)
                val buttonIndex = adapter.items.indexOf(buttonData)
                // Drop everything shown between the collapsed part and the button
                adapter.removeRange(lastCollapsedIndex + 1, buttonIndex - lastCollapsedIndex - 1)
                viewModel.trackExpandCollapse(false, subTabPageType, snippetIdentifier)
            }
        }
    }

    /**
     * The follow-up snippets go right after the clicked item, at index + 1. Int.MIN_VALUE, meaning
     * the item was not found, skips the fetch.
     */
    private fun fetchBounceBackSnippets(postbackParams: String, index: Int) {
        if (index != Int.MIN_VALUE) {
            viewModel.getBounceBackSnippets(postbackParams, index + 1)
        }
    }

    /**
     * Observes with the fragment as owner, not the view's lifecycle owner. If the view model says
     * the stored position is no longer valid, the observers are removed instead. Exceptions are
     * logged, not thrown.
     */
    fun observeBounceBackSnippets() {
        try {
            if (viewModel.validateBounceBackPosition()) {
                viewModel.bounceBackSnippetData.observe(this, HomeBounceBackObserver(this))
            } else {
                viewModel.bounceBackSnippetData.removeObservers(this)
            }
        } catch (e: Exception) {
            ZCrashLogger.logMessage(e.localizedMessage)
        }
    }

    /**
     * Runs only for a click that carries snippet data and a PostBackParamsActionData with
     * non-empty postback params. The old observers are removed first, so results for the previous
     * position do not land while the list is being rearranged.
     */
    fun handleBounceBackClick(data: SnippetClickHandlerData?) {
        try {
            val actionData = data?.nextActionData?.actionData as? PostBackParamsActionData
            val canFetch = data != null && data.snippetData != null && data.nextActionData != null &&
                    actionData != null && !actionData.postbackParams.isNullOrEmpty()
            if (!canFetch) {
                return
            }
            viewModel.bounceBackSnippetData.removeObservers(this)

            val postbackParams = (data?.nextActionData?.actionData as? PostBackParamsActionData)?.postbackParams ?: ""
            val clickedIndex = indexOfItem(data?.snippetData)
            // A bounce-back already exists. A second click on the item right above it, at
            // clickedIndex + 1 == position, only marks the position invalid and fetches nothing.
            if (viewModel.bounceBackSnippetPosition != Int.MIN_VALUE) {
                if (clickedIndex + 1 == viewModel.bounceBackSnippetPosition) {
                    if (clickedIndex <= viewModel.bounceBackSnippetPosition) {
                        viewModel.performBounceBackPositionValidation(false)
                        return
                    }
                }
                viewModel.performBounceBackPositionValidation(true)
                // Remove the snippets added by the previous bounce back before fetching again
                val firstBounceBackIndex = indexOfItem(viewModel.bounceBackSnippetData.value?.second?.data?.getOrNull(0))
                if (firstBounceBackIndex != Int.MIN_VALUE) {
                    adapter.removeRange(firstBounceBackIndex, viewModel.bounceBackSnippetData.value?.second?.data?.size ?: 0)
                    val updatedIndex = indexOfItem(data?.snippetData)
                    if (updatedIndex != Int.MIN_VALUE) {
                        fetchBounceBackSnippets(postbackParams, updatedIndex)
                    }
                    return
                }
                val updatedIndex = indexOfItem(data?.snippetData)
                // A missing item passes Int.MIN_VALUE, so the source is reset without a fetch.
                viewModel.reInitBounceBack(postbackParams, if (updatedIndex != Int.MIN_VALUE) updatedIndex + 1 else Int.MIN_VALUE)
                return
            }
            // With no earlier bounce-back, the position is marked valid and the fetch goes after
            // the clicked item.
            viewModel.performBounceBackPositionValidation(true)
            fetchBounceBackSnippets(postbackParams, clickedIndex)
        } catch (e: Exception) {
            ZCrashLogger.logMessage(e.localizedMessage)
        }
    }

    // The sticky pills get a plain background once they are pinned at the parent's offset
    fun updateStickyPadding() {
        // Compares the sticky row's screen y with the y the parent reports. They match only while
        // the row sits pinned under the parent, and a missing parent value always takes the
        // unpinned branch.
        val parentOffset = getFromParent(HostCallbacks::class.java)?.getLocationY()
        val location = IntArray(2)
        stickyRecyclerView.getLocationOnScreen(location)
        val stickyOffset = location.getOrNull(1)
        if (parentOffset != null && stickyOffset != null && parentOffset == stickyOffset) {
            // Pinned: plain background and no top padding. Unpinned: window background plus a
            // small top padding, keeping the same bottom padding.
            stickyRecyclerView.setBackgroundColor(ResourceUtils.getColor(R.color.sushi_white))
            stickyRecyclerView.setPadding(0, 0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
        } else {
            stickyRecyclerView.setBackgroundColor(ResourceUtils.getColorFromAttr(android.R.attr.windowBackground))
            stickyRecyclerView.setPadding(0, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro), 0, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side))
        }
    }

    fun updateMixedPills(scrollToStart: Boolean = false) {
        // The adapter read below exists only after onViewInflated, so this returns early when the
        // fragment is not added.
        if (!isAdded) return

        // The pills shown in the sticky row are the children of the list's first "MIXED_PILLS"
        // rail. If that rail is missing or has no items, the sticky row keeps its last pills.
        val mixedPillsItem = adapter.items.firstOrNull {
            it is HorizontalRvData && it.listType == "MIXED_PILLS"
        }

        (mixedPillsItem as HorizontalRvData?)?.horizontalListItems
                ?.takeIf { it.hashCode() != lastListHash }
                ?.let { items ->
                    lastListHash = items.hashCode()
                    stickyAdapter?.setItems(items)
                    runCatching {
                        if (scrollToStart) {
                            // The scroll is posted so it runs after the new items are laid out,
                            // and it is skipped if the row has left the window by then.
                            // runCatching keeps any failure from the scroll away from the caller.
                            stickyRecyclerView?.post {
                                val recyclerView = stickyRecyclerView
                                if (recyclerView != null && recyclerView.isAttachedToWindow) {
                                    stickyRecyclerView?.smoothScrollToPosition(0)
                                }
                            }
                        }
                    }
                }
    }

    /**
     * The host hears only about pull-to-refresh finishes, but the spinner is stopped on every
     * call.
     */
    fun stopRefreshing() {
        if (refreshing) {
            host?.onRefreshCompleted()
            refreshing = false
        }
        swipe_refresh_layout.isRefreshing = false
    }

    /**
     * The overlay's no-content text for a failed load, by the same rule as getNoContentViewData:
     * style 0 offline, 1 online without a message, -1 with the error image and the message.
     */
    fun buildLocationRequest(message: String?): TextConfig = TextConfig().apply {
        if (NetworkUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(message)) {
                styleValue = 1
            } else {
                styleValue = -1
                titleStyle = EmptyStateImages.somethingWrongImage
                subtitle = message ?: ""
            }
        } else {
            styleValue = 0
        }
    }

    /**
     * Example: online with message "Timeout" gives type -1 with the error image and that message;
     * online with an empty or null message gives type 1; offline gives type 0 whatever the message
     * is.
     */
    fun getNoContentViewData(message: String?): NoContentViewData {
        val data = NoContentViewData()
        if (NetworkUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(message)) {
                data.type = 1
            } else {
                data.type = -1
                data.image = EmptyStateImages.somethingWrongImage
                data.message = message ?: ""
            }
        } else {
            data.type = 0
        }
        return data
    }

    /** The host's search bar opens the suggestions with the location header's title and subtitle. */
    override fun onSearchBarTapped(title: String?, subtitle: String?) {
        context?.let {
            AutoSuggestionV14Activity.start2(it, null, AutoSuggestionV14Activity.Companion.TrackingInitModel(viewModel.getSearchID(),
                viewModel.extraQueryParamsMap?.get("page_type")), viewModel.createStrippedFilter(), locationTitle = title, locationSubtitle = subtitle)
        }
    }

    /**
     * Opens the suggestion screen with the typed query and placeholder. The scene transition
     * bundle is added only when an activity is present.
     */
    override fun onSearchQuerySubmitted(searchQuery: String, searchPlaceholder: String) {
        context?.let {
            val trackingInitModel = AutoSuggestionV14Activity.Companion.TrackingInitModel(
                    viewModel.getSearchID(),
                    viewModel.extraQueryParamsMap?.get("page_type"))
            AutoSuggestionV14Activity.start(
                    it,
                    null,
                    trackingInitModel,
                    viewModel.createStrippedFilter(),
                    searchQuery = searchQuery,
                    searchPlaceholder = searchPlaceholder,
                    bundle = activity?.let { activity -> ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle() })
        }
    }

    /**
     * Reloads the list for new filters while keeping the pill rail. Example: pills at 5 in a
     * 20-item list; removing 0 to 4 puts the pills at 0 among 15 items, then removing 14 items
     * from 1 leaves only the pills. Without a pills item it does nothing.
     */
    override fun refreshResults() {
        val pillsIndex = adapter.items.indexOfFirst {
            it is HorizontalRvData && it.listType == "MIXED_PILLS"
        }
        if (pillsIndex == -1) {
            return
        }
        // Sticking is turned off only when items above the pills are removed, which shifts the
        // list; PendingSnapRunner turns it on again through onReady and then clears its own
        // callback.
        if (pillsIndex > 0) {
            // Keep the pills from sticking until the list has settled again
            mixedPillsHelper?.setStickyEnabled(false)
            scrollTracker?.callback = object : PendingSnapRunner.Callback {
                override fun onReady() {
                    mixedPillsHelper?.setStickyEnabled(true)
                    scrollTracker?.callback = null
                }
            }
        }
        adapter.notifyItemChanged(pillsIndex)
        adapter.removeRange(0, pillsIndex)
        adapter.removeRange(1, adapter.itemCount - 1)
        updateMixedPills(false)
        scrollTracker?.postUpdate()
        // The filtered results are requested only after the list has been cut down, so they are
        // appended after the pills.
        viewModel.getDataWithAppliedFilters()
    }

    /**
     * Checks every top-level item, each child of a horizontal rail, each child of a gallery
     * carousel, and the item itself. Every toggle with the given button ID gets a payload update,
     * so only the matching child or item rebinds. The toast is passed only for top-level items.
     */
    override fun updateRestaurantBookmark(isSelected: Boolean, buttonId: Int, actionData: Any?, uniqueId: String) {
        adapter.items.forEachIndexed { position, item ->
            (item as? HorizontalRvData)?.horizontalListItems?.forEachIndexed { childPosition, child ->
                updateToggleButton(child, isSelected, buttonId, position, childPosition, true, uniqueId = uniqueId)
            }
            (item as? ZCarouselGalleryRvData)?.data?.forEachIndexed { childPosition, galleryItem ->
                galleryItem.data?.let {
                    // The gallery item's data is cast to UniversalRvData here, so a child that is
                    // not one throws a ClassCastException.
                    updateToggleButton(it as UniversalRvData, isSelected, buttonId, position, childPosition, false, item, uniqueId = uniqueId)
                }
            }
            updateToggleButton(item, isSelected, buttonId, position, toastData = actionData, uniqueId = uniqueId)
        }
    }

    /**
     * A toggle matches when its ID is non-empty and equals buttonId as text; buttonId 42 matches
     * ID "42". The payload type depends on where the toggle lives: a rail child, a gallery child,
     * or a top-level item. Returns whether anything matched.
     */
    private fun updateToggleButton(
            item: UniversalRvData,
            isSelected: Boolean,
            buttonId: Int,
            position: Int,
            childPosition: Int = Int.MIN_VALUE,
            isHorizontalChild: Boolean = false,
            parentData: UniversalRvData? = null,
            toastData: Any? = null,
            uniqueId: String): Boolean {
        var updated = false
        (item as? RightToggleButtonProvider)?.rightToggleButton?.id
                ?.takeIf { it.isNotEmpty() && it.contentEquals(buttonId.toString()) }
                ?.let {
                    (item as? RightToggleButtonProvider)?.rightToggleButton?.isSelected = isSelected
                    if (isHorizontalChild) {
                        adapter.notifyItemChanged(position, HorizontalListRenderer.RailPayload.CustomPayload(childPosition, item))
                    } else if (parentData != null) {
                        adapter.notifyItemChanged(position, CarouselToggleButtonPayload((item as? RightToggleButtonProvider)?.rightToggleButton, childPosition))
                    } else {
                        (item as? RightToggleButtonProvider)?.rightToggleButton?.let { button ->
                            adapter.notifyItemChanged(position, ToggleButtonSelectionPayload(button.isSelected, button.id ?: ""))
                            // The toast payload is sent only to the item whose button uniqueId
                            // matches the caller's, and only for ToastType2ActionData.
                            if (button.uniqueId == uniqueId && toastData is ToastType2ActionData) {
                                adapter.notifyItemChanged(position, ToastPayload(toastData, button.id ?: "", uniqueId))
                            }
                        }
                    }
                    updated = true
                }
        return updated
    }

    /**
     * Finds the first rail whose first child is a V2ImageTextSnippetDataType9, then the child with
     * the same snippetUniqueId. The new data goes to that child alone as a rail payload. Nothing
     * happens if either lookup fails.
     */
    override fun updateLoaderItem(data: V2ImageTextSnippetDataType9?) {
        val index = adapter.items.indexOfFirst {
            it is HorizontalRvData && it.horizontalListItems?.getOrNull(0) is V2ImageTextSnippetDataType9
        }
        if (index == -1) {
            return
        }
        val horizontalData = adapter.getItem(index) as? HorizontalRvData ?: return
        val childIndex = horizontalData.horizontalListItems?.indexOfFirst {
            (it as? V2ImageTextSnippetDataType9)?.snippetUniqueId == data?.snippetUniqueId
        }
        childIndex?.let {
            it.takeIf { position -> position != -1 }?.let {
                adapter.notifyItemChanged(index, HorizontalListRenderer.RailPayload.CustomPayload(childIndex, data))
            }
        }
    }

    /**
     * Connects the adapter's paging to the view model: an ApplyFilters action from the load-more
     * view fetches filtered data, anything else fetches the next page, and paging stops when the
     * view model reports no more data.
     */
    inner class LoadMoreCallback : HomeLoadMoreProvider() {
        override fun createLoadMoreView(context: Context?): LoadMoreView {
            return HomeLoadMoreView(context, this)
        }

        override fun onLoadMore(data: Any?) {
            if (data is HomeLoadMoreView.Action.ApplyFilters) {
                viewModel.getDataWithAppliedFilters()
            } else {
                viewModel.getLoadMoreData()
            }
        }

        override fun hasMoreData(): Boolean {
            return viewModel.getHasMore()
        }
    }

    /** The tab host's dismissal is checked along with this list's. */
    override fun getParentDismissable(): Dismissable? = parentFragment as? Dismissable

    /** Dismissible when the tab host is (the rule of the other child screens, r0.R2). */
    override fun isDismissible(): Boolean = d.k.d.j.e.k.r0.R2(this)

    /**
     * Implemented by a parent and found through getFromParent. It supplies filter tracking data
     * and the parent's screen y that updateStickyPadding compares against.
     */
    interface HostCallbacks {
        fun onTabRefreshRequested()

        fun onPageTypeSelected(pageType: String)

        fun getSearchTrackingData(): SearchTrackingHelperData?

        fun getLocationY(): Int?
    }

    companion object {
        /**
         * Stores each setting in the arguments bundle under the keys that onCreate,
         * getFetcherType, isForceNightMode and onViewInflated read back. Values that live in the
         * arguments are kept when the system recreates the fragment.
         */
        fun newInstance(
                extraQueryParams: HashMap<String, String>?,
                homeFetcherType: HomeFetcherType = HomeFetcherType.HOME_API,
                forceNightMode: Boolean = false,
                subTabPageType: String = "",
                locationSearchSource: LocationSearchSource): HomeListFragment {
            val fragment = HomeListFragment()
            val bundle = Bundle()
            bundle.putSerializable("KEY_EXTRA_QUERY_PARAMS", extraQueryParams)
            bundle.putSerializable("KEY_FETCHER_TYPE", homeFetcherType)
            bundle.putBoolean("force_night_mode", forceNightMode)
            bundle.putSerializable("location_search_source", locationSearchSource)
            bundle.putString("KEY_SUB_TAB_PAGE_TYPE", subTabPageType)
            fragment.arguments = bundle
            return fragment
        }
    }
}
