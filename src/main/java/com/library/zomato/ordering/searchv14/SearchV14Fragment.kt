package com.library.zomato.ordering.searchv14

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.SnippetFactory
import android.view.ViewGroup
import app.map.BillboardObserver
import app.map.GoldToggleCheckedListener
import app.map.GoldToggleObserver
import app.search.goldtoggle.GoldToggleViewHolder
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import app.map.NavigationObserver
import app.map.SearchBarClickListener
import app.map.SearchColorObserver
import app.map.SearchColorProvider
import app.map.SearchEndReachedCheck
import app.map.SearchOverlayListener
import app.map.SearchResourceObserver
import app.map.SearchSpanSizeProvider
import app.map.SearchStateObserver
import app.map.SearchVisibilityObserver
import app.map.StickyHeaderListener
import app.map.WindowInsetsListener
import app.resources3.ResourceUtils
import app.snippet.support.ColorItemDecoration
import app.ui.color.StatusBarUtils
import app.view.ids.ColorRes
import app.view.ids.StringRes
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.android.overlay.CyraVio
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.library.zomato.ordering.R
import com.library.zomato.ordering.home.HomeLoadMoreProvider
import com.library.zomato.ordering.home.HomeLoadMoreView
import com.library.zomato.ordering.home.RequestType
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.location.fragment.LocationFragment
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.data.SearchResultType
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.searchv14.viewmodels.SearchViewModel
import d.a.a.a.w0.repo.DefaultSearchResultsRepo
import d.b.b.b.recycler.StickyHeadFinder
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * The search results list screen of [SearchV14Activity]. It reads its [InitModel] from the
 * "KEY_SEARCH_INITMODEL" argument, builds its [SearchViewModel] and, unless told otherwise (a
 * map deeplink opens the map first), loads the first results page when created. Under the
 * location header (its first action opens the search) sit the billboard, the sticky pills and the
 * results list with its overlay; the app/map observers apply the view model's data to them.
 */
class SearchV14Fragment : LocationFragment(), SharedPreferences.OnSharedPreferenceChangeListener,
    SearchViewModel.SearchResultsView {

    /** The host that opens the map view when the list's map toggle is tapped. */
    interface ToggleListener {
        fun onMapToggleClicked()
    }

    enum class CurrentStatusBar { DARK, LIGHT }

    /** Passed as a Serializable argument under "KEY_SEARCH_INITMODEL". */
    open class InitModel(
        val searchKeyword: String? = "",
        val queryParams: HashMap<String, String>? = null,
        val deeplinkQueryParams: HashMap<String, String>? = null,
        val filterInfo: SearchData.StrippedFilterInfo? = null,
        val searchType: SearchResultType = SearchResultType.GENERIC,
        val mapSearchFilter: BaseSearchResultsRepo.MapSearchFilter? = null,
        val fetchResultsInitially: Boolean = true
    ) : Serializable

    lateinit var searchViewModel: SearchViewModel
    lateinit var searchAdapter: UniversalAdapter
    /** The pinned copy of the results' pills row; [lastStickyListHash] is the hash of the copied list. */
    var stickyAdapter: UniversalAdapter? = null
    var lastStickyListHash: Int? = null

    /** The page's colour and the header state's text and background colours (see the observers). */
    var pageBackgroundColor: Int = ResourceUtils.getColorById(ColorRes.sushi_white)
    var endTitleColor: Int = ResourceUtils.getColorById(ColorRes.sushi_black)
    var endBackgroundColor: Int = ResourceUtils.getColorById(ColorRes.sushi_white)
    var expandedStatusBar = CurrentStatusBar.LIGHT

    /** The app bar's last offset and scroll range: equal magnitudes mean the header is collapsed. */
    var verticalOffset = 0
    var totalScrollRange = 0

    /** The gold toggle over the results, bound from the view model's toggle data (see [bindGoldToggle]). */
    var goldToggleViewHolder: GoldToggleViewHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initModel = arguments?.getSerializable("KEY_SEARCH_INITMODEL") as? InitModel
        searchViewModel = ViewModelProvider(this, SearchViewModel.Factory(initModel, DefaultSearchResultsRepo(),
            SearchResultCurator(), WeakReference(this),
            SnippetInteractionProvider(requireActivity(), "key_interaction_source_search"))).get(SearchViewModel::class.java)
        if (initModel?.fetchResultsInitially != false) searchViewModel.getInitialData()
    }

    override fun getLayoutResourceId(): Int = R.layout.fragment_search_v14

    override fun getContainerLayout(): FrameLayout? = view?.findViewById(R.id.search_location_snippet_container)

    override fun getSearchSource(): LocationSearchSource = LocationSearchSource.CONSUMER_SEARCH_RESULT

    override fun getLeftActionText(): String = ResourceUtils.getString(StringRes.icon_font_back)

    override fun getLeftActionClickListener() = {
        activity?.onBackPressed()
        true
    }

    override fun getFirstActionClickListener(): View.OnClickListener = SearchBarClickListener(this)

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        super.onViewInflated(view, savedInstanceState)
        view.setOnApplyWindowInsetsListener(WindowInsetsListener(this))
        view.findViewById<AppBarLayout>(R.id.search_app_bar_layout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBar, offset ->
                verticalOffset = offset
                totalScrollRange = appBar.totalScrollRange
                // Collapsed, the billboard's place takes the header state's background colour.
                view.findViewById<View>(R.id.billboard_overlay_view).setBackgroundColor(
                    if (Math.abs(offset) == totalScrollRange) endBackgroundColor else Color.TRANSPARENT)
            })
        view.findViewById<CyraVio<CyraVioData>>(R.id.searchCyraVio).apply {
            setItem(CyraVioData().apply {
                overlayType = 3
                sizeType = 1
                shimmerLayoutID = R.layout.shimmer_home_order
            })
            setOverlayClickInterface(SearchOverlayListener<CyraVioData>(this@SearchV14Fragment))
        }

        searchAdapter = UniversalAdapter(SnippetFactory.createAllSnippets(searchViewModel)).apply {
            setLoadMoreListener(LoadMoreCallback())
            setFooterListener(SearchEndReachedCheck(this@SearchV14Fragment))
        }
        val list = view.findViewById<RecyclerView>(R.id.search_recyclerview)
        list.layoutManager = SpanLayoutConfigGridLayoutManager(view.context, spanItemProvider = SearchSpanSizeProvider(this))
        list.adapter = searchAdapter
        list.addItemDecoration(ColorItemDecoration(SearchColorProvider(this)))

        val stickyList = view.findViewById<RecyclerView>(R.id.stickyRecyclerView)
        stickyList.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        stickyAdapter = UniversalAdapter(listOf(PillRenderer(searchViewModel))).also { stickyList.adapter = it }
        lastStickyListHash = null
        val stickyHeader = view.findViewById<StickyHeadContainer>(R.id.stickyHeaderContainer)
        stickyHeader.setDataCallback(StickyHeaderListener(this))
        list.addItemDecoration(StickyHeadFinder(stickyHeader, "MIXED_PILLS", false))

        searchViewModel.dataProvider.observe(viewLifecycleOwner, SearchResourceObserver(this))
        searchViewModel.billBoardProvider.observe(viewLifecycleOwner, BillboardObserver(this))
        searchViewModel.pageBgColorLD.observe(viewLifecycleOwner, SearchColorObserver(this))
        searchViewModel.headerDataLD.observe(viewLifecycleOwner, SearchStateObserver(this))
        searchViewModel.searchIconProvider.observe(viewLifecycleOwner, SearchVisibilityObserver(this))
        searchViewModel.openLoginPageEvent.observe(viewLifecycleOwner, NavigationObserver(this))
        searchViewModel.goldToggleProvider.observe(viewLifecycleOwner, GoldToggleObserver(this))
    }

    /** A loaded page: the overlay goes, a next page is appended and any other replaces the rows. */
    fun onSearchResultsReceived(items: List<Any>) {
        view?.findViewById<CyraVio<*>>(R.id.searchCyraVio)?.setOverlayType(0)
        searchAdapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
        @Suppress("UNCHECKED_CAST")
        val rows = items as List<UniversalRvData>
        if (searchViewModel.requestType == RequestType.LOAD_MORE) searchAdapter.insertAllAt(rows) else searchAdapter.setItems(rows)
        updateStickyState(this)
    }

    fun setStatusBarStyle(currentStatusBar: CurrentStatusBar) {
        val activity = activity ?: return
        when (currentStatusBar) {
            CurrentStatusBar.LIGHT -> StatusBarUtils.setLightStatusBar(activity)
            CurrentStatusBar.DARK -> StatusBarUtils.clearLightStatusBar(activity)
        }
    }

    inner class LoadMoreCallback : HomeLoadMoreProvider() {
        override fun createLoadMoreView(context: Context?) = HomeLoadMoreView(context, this)

        /** A retry after a failed filtered page loads the filtered results again; else the next page. */
        override fun onLoadMore(data: Any?) {
            if (data is HomeLoadMoreView.Action.ApplyFilters) searchViewModel.getDataWithAppliedFilters()
            else searchViewModel.getLoadMoreData()
        }

        override fun hasMoreData(): Boolean = searchViewModel.getHasMore()
    }

    /** Binds the gold toggle (shown only with data; its changes go to [GoldToggleCheckedListener]), tracked as "search". */
    fun bindGoldToggle(toggleData: ToggleData?) {
        goldToggleViewHolder = GoldToggleViewHolder(requireView().findViewById<View>(R.id.gold_toggle_container))
        goldToggleViewHolder?.bind(toggleData, GoldToggleCheckedListener(this, toggleData))
        if (toggleData != null) {
            goldToggleViewHolder?.show()
        }
        goldToggleViewHolder?.lastToggleKey = "search"
    }

    /** Both sit at the bottom end: with a gold toggle shown, the map toggle button is lifted one toggle height (size_48) above it. */
    fun updateToggleButtonMargins(hasGoldToggle: Boolean) {
        val button = view?.findViewById<View>(R.id.toggle_button) ?: return
        val params = button.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = if (hasGoldToggle) ResourceUtils.getDimensionPixelSize(R.dimen.size_48) else 0
        button.layoutParams = params
    }

    override fun getContext2(): Context = requireContext()

    override fun refreshSearchResults() {
        searchViewModel.getInitialData()
    }

    override fun setToggleVisible(isVisible: Boolean) {
        view?.findViewById<View>(R.id.toggle_button)?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setTitle(searchTitle: String) {
        activity?.title = searchTitle
    }

    /** A change of the stored gold mode reloads the results. */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if ("gold_mode_status" == key && isResumed) searchViewModel.getInitialData()
    }

    companion object {
        /** The screen's view model, for its split-out listeners. */
        fun getSearchViewModel(fragment: SearchV14Fragment): SearchViewModel = fragment.searchViewModel

        fun getSearchAdapter(fragment: SearchV14Fragment): UniversalAdapter = fragment.searchAdapter

        /** The header's first action: the icon [iconRes] (the search), shown when [isVisible]. */
        fun applyLocationTitle(fragment: SearchV14Fragment, iconRes: Int, isVisible: Boolean) {
            fragment.locationSnippet?.apply {
                setFirstActionIcon(ResourceUtils.getString(iconRes))
                setFirstActionVisibility(isVisible)
            }
        }

        /** Copies the results' pills row into the sticky list when it changed since the last copy. */
        fun updateStickyState(fragment: SearchV14Fragment) {
            if (!fragment.isAdded) return
            val pills = fragment.searchAdapter.items.firstOrNull { it is HorizontalRvData && it.listType == "MIXED_PILLS" }
            (pills as HorizontalRvData?)?.horizontalListItems?.takeIf { it.hashCode() != fragment.lastStickyListHash }?.let {
                fragment.lastStickyListHash = it.hashCode()
                fragment.stickyAdapter?.setItems(it)
            }
        }
    }
}
