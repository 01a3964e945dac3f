/*
 * Runs a map-backed restaurant search screen. It fetches result pages through the repo contract,
 * turns each response into list rows with the curator, and feeds those rows into a horizontal card
 * list, a sticky row of filter pills and map markers. Every fetch sets requestType, emits a
 * LOADING resource into restaurantListObserver, then calls loadSearchResults; onSuccess and
 * onFailure send the outcome back through the same observer, whose handlers branch on requestType.
 * Map state lives in the map controller's live data and is read back through getMapState. Drawing
 * a shape or tapping search-here turns map geometry into mapSearchFilter, which travels with every
 * later request.
 */
package com.library.zomato.ordering.searchv14.viewmodels

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.lib.ordering.R
import app.order.actions.OrderActions
import app.home.adapter.BookmarkInteractionListener
import app.home.adapter.BookmarkStateListener
import app.home.adapter.HomeRecycledViewFactory
import app.home.adapter.LoadingOverlayViewHolder as PayloadOverlayViewHolder
import app.home.adapter.OverlayPayload
import app.home.adapter.SnippetFactory
import app.location.LocationController
import app.analytics2.DrawCallback
import app.analytics2.EventListener
import app.map.MapController
import app.search.v14.filter.ContextProvider
import app.search.v14.filter.PillDiffCallback
import app.search.filter.BaseSearchFilter
import app.search.autosuggest.holders.FilterPillViewHolder
import d.a.a.a.w0.repo.SearchResultsRepoContract
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.analytics.event.EventRecord
import app.ext.core.common.utils.extensions.sanitizeKeyword
import app.ext.core.common.utils.extensions.updateItemsWithPayload
import app.ui.util.CommonUtils
import analytics.SingleLiveEvent
import app.callback3.Callback
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ui.kit.android.location.search.contract.LocationSearchContract
import app.resources.text.TextConfig
import app.ui.color.SpannableTextUtils
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippets.multicarousel.MultiCarouselRvDataItem
import app.cytelix.data.MapDataProvider
import app.cytelix.data.RightToggleButtonProvider
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload
import app.rv.holder.BindableRvViewHolder as RvViewHolder
import app.rv.anim.SpacingItemDecoration
import app.permissions.PermissionHelper
import androidx.recyclerview.widget.SnapHelper as h0
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.RequestType
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.FilterPillSpacingProvider
import com.library.zomato.ordering.searchv14.SearchMapFragment
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchResultType
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.utils.FastScrollLayoutManager
import com.zomato.commons.network.Resource
import com.zomato.ui.android.shimmer.ShimmerCardData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.ZV2RestaurantCartType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2RestaurantCartType3
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.lang.ref.WeakReference
import java.util.Collections
import kotlin.math.abs

/**
 * Implements many listener contracts so that one instance can be handed to the repo as the
 * response callback, to the map controller as its listener and state observer, to SnippetFactory
 * and to the pill renderer. Construction registers it with the map controller and OrderActions.
 * onCleared removes the OrderActions registration.
 */
class SearchMapViewModel(val searchMapHelper: MapController, var initModel: SearchMapFragment.InitModel?, private val searchResultRepo: SearchResultsRepoContract, private val curator: SearchResultCurator, private val interaction: SearchInteraction?, private val snippetInteractionProvider: BaseSnippetInteractionProvider) : BaseSearchFilter(), BookmarkStateListener, LocationSearchContract, DrawCallback, Observer<MapState>, MapController.MapListener, EventListener<Any?>, BaseSnippetInteractionProvider, Callback<SearchAPIResponse>, FilterPillViewHolder.FilterPillListener {
    /**
     * Adapter for the sticky pill row. It is created in setupFilterRecyclerView and is null until
     * then, so the safe calls turn earlier sticky updates into no-ops. The setter installs a
     * PillDiffCallback on each new adapter before storing it.
     */
    private var stickyAdapter: UniversalAdapter? = null
        set(value) {
            value?.diffHelper = PillDiffCallback()
            field = value
        }
    /**
     * Kept in a field so that addListener in init and removeListener in onCleared receive the same
     * instance.
     */
    private val bookmarkUploadCallbackHandler = BookmarkInteractionListener(this)
    /**
     * onToggleInteracted fires this with a null value when the user is not logged in. Observers
     * react to the emission itself, because the value never carries data.
     */
    private val _openLoginPageEvent: SingleLiveEvent<Void?> = SingleLiveEvent()
    val openLoginPageEvent = _openLoginPageEvent
    /**
     * Hash of the last list passed to setStickyItems. An equal hash makes setStickyItems return
     * early. A NORMAL loading state resets it to null, so the first pill list of a fresh search
     * always applies.
     */
    private var previousStickyItemHashCode: Int? = null

    /**
     * Setting the value it already holds does nothing. Turning it on selects the marker for the
     * card the host reports as selected, without moving the camera, and logs a map_focus event.
     * Turning it off calls selectMarker with a null marker and switches DRAW back to DEFAULT; any
     * other map state is left as it is.
     */
    var focus: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            if (focus) {
                // The host returns -1 when no card is selected, and takeIf skips the selection in
                // that case.
                interaction?.getSelectedMarkerIndex()?.takeIf { it != -1 }?.let { selectMarkerItemWithoutMovingCamera(it) }
                EventRecord.newBuilder().apply {
                    name = "map_focus"
                    category = "search_page"
                    this.value = "button_tap"
                }.send()
            } else {
                searchMapHelper.selectMarker(false, null)
                if (getMapState() == MapState.DRAW) {
                    searchMapHelper.publishMapState(MapState.DEFAULT)
                }
            }
        }

    /**
     * Looks up the marker for a list position in markersById and selects it with false as the
     * first flag. The scroll listener uses true for the same lookup. Positions with no entry are
     * skipped.
     */
    private fun selectMarkerItemWithoutMovingCamera(position: Int) {
        searchMapHelper.markersById.get(position)?.let {
            searchMapHelper.selectMarker(false, it)
        }
    }

    /**
     * Sanitized keyword sent with each request. Both init and updateInitModel set it from
     * initModel.
     */
    var searchKeyword: String? = null
    /**
     * Guards the one-time parts of setupRecyclerView (snap helper, item decoration and scroll
     * listener) so that repeated calls do not stack them on the list.
     */
    private var rvSetupDone: Boolean = false
    /**
     * Single sink for every Resource the screen shows. It is assigned in init, and the fetch
     * methods also call it directly to emit LOADING before a request starts.
     */
    private lateinit var restaurantListObserver: Observer<Resource<List<UniversalRvData>>>

    /**
     * Main result list adapter. SnippetFactory receives this view model, so renderer callbacks
     * come back through the overrides below. It is declared above init, so it already exists when
     * init runs. Properties declared further down (the scroll and touch listeners and the gold
     * toggle live data) are initialized only after init finishes.
     */
    private var adapter: UniversalAdapter = UniversalAdapter(SnippetFactory.createAllSnippets(this))

    /**
     * Marks which kind of fetch is in flight: NORMAL for a fresh search, FILTERS after a filter or
     * area change, LOAD_MORE for the next page. The loading, success and error handlers all branch
     * on it, and any other value falls into empty branches.
     */
    var requestType: RequestType = RequestType.NORMAL

    init {
        // updateInitModel repeats these four steps for a replacement model.
        searchKeyword = sanitizeKeyword(initModel?.searchKeyword)
        setExtraQueryParams(initModel?.queryParams)
        setDeeplinkQueryParams(initModel?.deeplinkQueryParams)
        setStrippedFilterInfo(initModel?.filterInfo)
        // observeForever keeps this view model registered on mapStateLiveData. No removal appears in
        // onCleared, so the map state must not outlive it.
        searchMapHelper.mapStateLiveData.observeForever(this)
        searchMapHelper.listener = this
        OrderActions.addListener(bookmarkUploadCallbackHandler)

        // Resources with a null status are ignored. ERROR publishes the ERROR map state and sends
        // an empty marker list with both flags false. LOADING publishes LOADING. SUCCESS publishes
        // its map state inside handleSuccessState. Every handled status, loading included, ends
        // with animateMapPanel(true).
        restaurantListObserver = Observer {
            it?.status?.let { status ->
                when (status) {
                    // A SUCCESS resource must carry data. The !! throws NullPointerException when
                    // it does not.
                    Resource.Status.SUCCESS -> handleSuccessState(it.data!!)
                    Resource.Status.ERROR -> {
                        handleErrorState(it.message)
                        searchMapHelper.publishMapState(MapState.ERROR)
                        searchMapHelper.addMarkers(emptyList(), false, false)
                    }
                    Resource.Status.LOADING -> {
                        handleLoadingState()
                        searchMapHelper.publishMapState(MapState.LOADING)
                    }
                }
                interaction?.animateMapPanel(true, null)
            }
        }
    }

    /**
     * Copied from each response in onSuccess. It holds true until the first response arrives.
     */
    var showToggle: Boolean = true

    /**
     * For NORMAL and FILTERS, the whole list is replaced by one overlay card whose description is
     * the data_kit_try_again string. A non-null message becomes its title, so onFailure shows the
     * throwable's message, while the empty-result error from onSuccess carries no message and
     * keeps the default title. LOAD_MORE keeps the loaded cards and only sets the footer state to
     * ERROR.
     */
    private fun handleErrorState(message: String?) {
        when (requestType) {
            RequestType.NORMAL, RequestType.FILTERS -> {
                adapter.setItems(Collections.singletonList(ShimmerCardData(CommonUtils.createOverlayData(1).apply {
                    setNoContentViewData(TextConfig(9).apply {
                        description = ResourceUtils.getString(R.string.data_kit_try_again)
                        if (message != null) {
                            title = message
                        }
                    })
                })))
            }
            RequestType.LOAD_MORE -> adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
            else -> {
            }
        }
    }

    /**
     * NORMAL clears the pill row and its hash as well as the cards, so a fresh search rebuilds the
     * pills. FILTERS swaps the cards for one shimmer but keeps the pills. LOAD_MORE leaves the
     * cards in place and sets the footer to STARTED.
     */
    private fun handleLoadingState() {
        when (requestType) {
            RequestType.NORMAL -> {
                previousStickyItemHashCode = null
                stickyAdapter?.clearItems()
                adapter.setItems(Collections.singletonList(ShimmerCardData()))
            }
            RequestType.LOAD_MORE -> {
                adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
            RequestType.FILTERS -> {
                adapter.setItems(Collections.singletonList(ShimmerCardData()))
            }
            else -> {
            }
        }
    }

    /**
     * Always marks the load-more footer FINISHED first. It then keeps only the two restaurant card
     * types and shimmer rows. Example: a curator list with a header, three type1 cards and one
     * type3 card yields a restData of four cards. On every branch the pill row is rebuilt from
     * currentFilterInfo at the end.
     */
    private fun handleSuccessState(data: List<UniversalRvData>) {
        adapter.updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)

        var restData = data.filter { it is V2RestaurantCardDataType1 || it is ShimmerCardData || it is V2RestaurantCardDataType3 }
        when {
            // With no restaurant cards on a new search the list shows a "no results, try fewer
            // filters" overlay. The map state is not set to DEFAULT on this path.
            restData.isNullOrEmpty() && requestType != RequestType.LOAD_MORE -> adapter.setItems(Collections.singletonList(ShimmerCardData(CommonUtils.createOverlayData(1).apply { setNoContentViewData(TextConfig(9).apply { description = "${ResourceUtils.getString(R.string.no_results)}\n${ResourceUtils.getString(R.string.try_again_with_few_filters)}" }) })))
            else -> {
                // Every path that reaches this line publishes DEFAULT, including a LOAD_MORE page
                // that came back empty.
                searchMapHelper.publishMapState(MapState.DEFAULT)
                when (requestType) {
                    RequestType.NORMAL -> {
                        adapter.setItems(restData)
                        // Markers are built from adapter.items, which after setItems is restData.
                        // The third flag re-tests requestType, so it is true here and false in the
                        // FILTERS branch below, even though the list update is identical.
                        searchMapHelper.addMarkers(adapter.items, true, if (requestType == RequestType.NORMAL) true else false)
                    }
                    RequestType.LOAD_MORE -> {
                        adapter.insertAllAt(restData)
                        // Unlike the replace branches, this marker call receives the full
                        // unfiltered response list rather than restData, with both flags false.
                        searchMapHelper.addMarkers(data, false, false)
                    }
                    RequestType.FILTERS -> {
                        adapter.setItems(restData)
                        searchMapHelper.addMarkers(adapter.items, true, if (requestType == RequestType.NORMAL) true else false)
                    }
                    else -> {
                    }
                }
            }
        }
        // Pills are rebuilt after every success, but setStickyItems skips a list that hashes the
        // same as the current one. The scroll back to the start (clearAll) therefore only happens
        // when the pill list actually changes.
        setStickyItems(HorizontalRvData(SearchResultCurator.buildFilterPills(currentFilterInfo), null, "MIXED_PILLS").horizontalListItems, true)
    }

    /**
     * Passes straight to setStickyItems. refreshStickyPill uses it as its fallback.
     */
    private fun onStickyHeaderDataChanged(list: List<UniversalRvData>?, isClearAll: Boolean = false) {
        setStickyItems(list, isClearAll)
    }

    /**
     * Sends a search_page event with the given name. The action defaults to an empty string.
     */
    private fun sendLifecycleEvent(name: String, action: String = "") {
        EventRecord.newBuilder().apply {
            this.name = name
            category = "search_page"
            this.action = action
        }.send()
    }

    /**
     * Polygon that limits the search. mapDataChanged sets it, and it is sent with every later
     * request, load-more pages included, until it is replaced. No code in this class sets it back
     * to null.
     */
    var mapSearchFilter: BaseSearchResultsRepo.MapSearchFilter? = null

    /**
     * Builds the request for all three fetch kinds from the BaseSearchFilter getters. NORMAL and
     * FILTERS therefore call resetPostBackParams before this, and LOAD_MORE does not. searchType
     * falls back to GENERIC and the gold mode preference to false. The repo reports back through
     * onSuccess or onFailure on this instance.
     */
    fun loadSearchResults() {
        searchResultRepo.fetchSearchResults(
                BaseSearchResultsRepo.SearchResultsAPIRequestData(
                        searchKeyword,
                        getPostBackParams(),
                        getPreviousSearchParams(),
                        getHasMore(),
                        getPostBodyMap(),
                        initModel?.searchType ?: SearchResultType.GENERIC,
                        true,
                        mapSearchFilter,
                        SharedPrefs.getBoolean("gold_mode_status", false)),
                this
        )
    }

    /**
     * Finds the pill whose filter item ID matches and redraws only that row. When the sticky
     * adapter or its items are null, the fallback hands null to setStickyItems, which returns at
     * once.
     */
    fun refreshStickyPill(item: FilterObject.FilterItem) {
        stickyAdapter?.items?.let {
            val position = it.indexOfFirst { dataitem ->
                (dataitem as? PillRenderer.PillData)?.data?.getID() == item.getID()
            }
            stickyAdapter?.notifyItemChanged(position)
        } ?: onStickyHeaderDataChanged(stickyAdapter?.items)
    }

    /**
     * Skips null input and any list whose hashCode equals the last applied one. A List's hashCode
     * is built from its elements, so a newly built list with equal elements counts as unchanged.
     * With clearAll set, the host scrolls the pill row back to position 0.
     */
    fun setStickyItems(list: List<UniversalRvData>?, clearAll: Boolean) {
        if (list == null || list.hashCode() == previousStickyItemHashCode) return

        previousStickyItemHashCode = list.hashCode()
        stickyAdapter?.setItems(list)
        if (clearAll) {
            interaction?.scrollStickyListToPosition(0)
        }
    }

    /**
     * Horizontal and not reversed.
     */
    fun createLayoutManager(context: Context): FastScrollLayoutManager {
        return FastScrollLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Clears the map, marks the request as FILTERS, and shows shimmer cards with the LOADING map
     * state. It then drops the pagination params so the request starts from the first page, and
     * sends the request.
     */
    fun getDataWithAppliedFilters() {
        searchMapHelper.clear()
        requestType = RequestType.FILTERS
        restaurantListObserver.onChanged(Resource.factory.loading())
        resetPostBackParams()
        loadSearchResults()
    }

    /**
     * Same sequence as getDataWithAppliedFilters but marked NORMAL, which also clears the pill row
     * during loading.
     */
    fun getInitialData() {
        searchMapHelper.clear()
        requestType = RequestType.NORMAL
        restaurantListObserver.onChanged(Resource.factory.loading())
        resetPostBackParams()
        loadSearchResults()
    }

    /**
     * Keeps the map and the pagination params so the next page is appended. Only the footer shows
     * loading.
     */
    fun getLoadMoreData() {
        requestType = RequestType.LOAD_MORE
        restaurantListObserver.onChanged(Resource.factory.loading())
        loadSearchResults()
    }

    /**
     * A null live data value, meaning nothing has been published yet, reads as DEFAULT.
     */
    fun getMapState(): MapState {
        val searchMapState = searchMapHelper.mapStateLiveData.value
        return searchMapState ?: MapState.DEFAULT
    }

    fun getSelectedLocation(): ZomatoLocation? {
        return LocationController.getCurrentLocation()
    }

    /**
     * Consumes the back press only in focus mode while in DRAW: it switches to DEFAULT and returns
     * true. Every other combination returns false, so the host handles back itself.
     */
    fun handleBackPress(): Boolean {
        when {
            focus -> {
                when (getMapState()) {
                    MapState.DEFAULT -> return false
                    MapState.DRAW -> {
                        searchMapHelper.publishMapState(MapState.DEFAULT)
                        return true
                    }
                    else -> return false
                }
            }
            else -> return false
        }
    }

    /**
     * From here on, most snippet callbacks forward their arguments unchanged to
     * snippetInteractionProvider. This instance is the provider given to SnippetFactory, while
     * bookmark toggles and pill clicks are handled in this class instead.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleButtonClickInteraction(actionItemData)
    }

    override fun handleFormField(formField: FormFieldData) {
        snippetInteractionProvider.handleFormField(formField)
    }

    override fun getLocationSearchSource(): LocationSearchSource? = snippetInteractionProvider.getLocationSearchSource()

    /**
     * The dialog context comes from the host interaction, not from snippetInteractionProvider.
     */
    override fun injectDialogContext(): Context? {
        return interaction?.getContext2()
    }

    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {
        snippetInteractionProvider.fetchBitmapOverNetwork(signedUrl, callback)
    }

    /**
     * Converts each LatLng to a PolygonLatLong in the same order and stores the result as
     * mapSearchFilter. It then reruns the filtered search and sets the location title to the
     * map_location string. Example: a drawn triangle becomes a three-entry filter polygon.
     */
    fun mapDataChanged(latlngList: List<LatLng>) {
        mapSearchFilter = BaseSearchResultsRepo.MapSearchFilter(latlngList.map {
            BaseSearchResultsRepo.PolygonLatLong(it.latitude, it.longitude)
        })
        getDataWithAppliedFilters()
        interaction?.setLocationTitle(ResourceUtils.getString(R.string.map_location))

    }

    override fun onActionButtonClicked(actionId: String?, trackingData: String, eventId: String?, actionData: ActionItemData?) {
        snippetInteractionProvider.onActionButtonClicked(actionId, trackingData, eventId, actionData)
    }

    override fun onActionItemClicked(actionItemData: ActionItemData, fromPopUpAction: Boolean) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, fromPopUpAction)
    }

    /**
     * The pill is flagged as unapplied and redrawn before the base class handles the click.
     */
    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = false
        refreshStickyPill(data)
        super.onAppliedPillClicked(data)
    }

    override fun onCarouselGalleryItemClicked(item: TypedItemHolder) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    /**
     * After the base cleanup, clears the snippet provider and removes the bookmark listener from
     * OrderActions.
     */
    override fun onCleared() {
        super.onCleared()
        snippetInteractionProvider.onProviderCleared()
        OrderActions.removeListener(bookmarkUploadCallbackHandler)
    }

    /**
     * Runs only when isMapZoomSufficient passes. It removes any earlier polyline, enters DRAW, and
     * animates the camera to its current target and zoom over 300 ms; 14.25 is used when no camera
     * position is known. The draw button is hidden unless the host reports that interaction is
     * locked.
     */
    fun onDrawClicked() {
        if (isMapZoomSufficient()) {
            searchMapHelper.clearPolyline()
            searchMapHelper.publishMapState(MapState.DRAW)
            searchMapHelper.googleMap?.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(searchMapHelper.googleMap?.cameraPosition?.target).zoom(searchMapHelper.googleMap?.cameraPosition?.zoom
                    ?: 14.25f).build()), 300, null)
            interaction?.apply {
                if (!isInteractionLocked()) {
                    hideDrawButton()
                }
            }
            sendLifecycleEvent("draw_here_tap")
        }
    }

    /**
     * Converts the drawn screen points to map coordinates with the current projection, draws them,
     * searches inside that shape, and posts MapSearchPolygonDrawn with the search ID. A null path,
     * map or projection gives null, and nothing happens.
     */
    override fun onDrawComplete(path: java.util.ArrayList<Point>?, clearTouch: Boolean, activePosition: Point?) {
        val polylines = path?.let { searchMapHelper.googleMap?.projection?.let { it1 -> it.map { point -> it1.fromScreenLocation(point) } } }
        polylines?.let {
            searchMapHelper.drawPolyline(it)
            mapDataChanged(it)
            val searchID = getSearchID()
            JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
                eventName = "MapSearchPolygonDrawn"
                variable1 = searchID
            }.build(), "")
        }
    }

    /**
     * A null throwable gives an error with a null message, so the overlay keeps its default title.
     */
    override fun onFailure(throwable: Throwable?) {
        restaurantListObserver.onChanged(Resource.factory.error(throwable?.message))
    }

    /**
     * After clearing the filters it reloads as NORMAL, which also clears the pills and resets
     * pagination.
     */
    override fun onFilterDialogClearAllClicked() {
        clearAllFilters()
        getInitialData()
    }


    override fun onFormActionButtonClicked(data: ZFormSnippetDataType1?, inputFieldText: CharSequence, formView: View?) {
        snippetInteractionProvider.onFormActionButtonClicked(data, inputFieldText, formView)
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    override fun onHorizontalRailImpression(horizontalRvData: HorizontalRvData, view: View?) {
        snippetInteractionProvider.onHorizontalRailImpression(horizontalRvData, view)
    }

    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    override fun onItemClicked(item: MultiCarouselRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    /**
     * In focus mode, any map interaction schedules a scroll of the card list to position 0 after
     * 1000 ms. Otherwise the host resets its map interaction.
     */
    fun onMapInteraction() {
        if (focus) {
            interaction?.scrollToItemDelayed(0, 1000)
        } else {
            interaction?.resetMapInteraction()
        }
    }

    /**
     * A camera move calls animateMapPanel(false) before the focus-dependent handling.
     */
    override fun onMapMoved() {
        interaction?.animateMapPanel(false, null)
        onMapInteraction()
    }

    /**
     * Finds the list item equal to the marker's data. An unmatched marker gives -1, which is
     * passed to selectMarkerItem unchanged with isFromRv false.
     */
    override fun onMarkerClicked(id: MapDataProvider) {
        val itemToShow = adapter.items.indexOfFirst { it == id }
        interaction?.selectMarkerItem(itemToShow, false)
        interaction?.animateMapPanel(true, null)
        sendLifecycleEvent("restaurant_marker_tap_on_map")
    }

    /**
     * Inside apply the receiver is the map controller, so cameraMovedByUser, mapFragment and the
     * observer passed to addLocationObserver all refer to searchMapHelper, not this view model.
     * Without location permission it calls requestLocationDirectly; with permission the controller
     * is registered for location updates. The tap event is sent even when no activity is attached.
     */
    fun onMyLocationClicked() {
        searchMapHelper.apply {
            cameraMovedByUser = false
            mapFragment?.activity?.let {
                if (!LocationController.isLocationPermissionGranted()) {
                    PermissionHelper.requestLocationDirectly(it)
                } else {
                    LocationController.getInstance().addLocationObserver(this)
                    LocationController.getInstance().onActivityCreated(it)
                }
            }
        }
        sendLifecycleEvent("my_location_tap")
    }

    /**
     * Retry always restarts as a NORMAL search, whichever kind of request failed.
     */
    override fun onRetryClicked() {
        getInitialData()
    }

    /**
     * After the zoom check, replaces any drawn polyline with an 11-point outline of the visible
     * bounds. topLeft is the north-west corner and bottomRight the south-east one. leftOfRight
     * pairs points on the east edge, rightOfRight on the south edge, topOfBottom on the west edge
     * and bottomOfTop on the north edge. The points run east, south, west, then north, and the
     * four corners themselves are never added.
     */
    fun onSearchHereClicked() {
        if (isMapZoomSufficient()) {
            searchMapHelper.clearPolyline()
            val list = ArrayList<LatLng>()
            // Builds a closed polygon along the edges of the visible map area
            searchMapHelper.googleMap?.projection?.visibleRegion?.latLngBounds?.let { latLngBounds ->
                with(latLngBounds) {
                    val northeast = this.northeast
                    val southwest = this.southwest
                    val topLeft = LatLng(northeast.latitude, southwest.longitude)
                    val bottomRight = LatLng(southwest.latitude, northeast.longitude)

                    val leftOfRight = MapController.getMidpoint(northeast, bottomRight)
                    val rightOfRight = MapController.getMidpoint(southwest, bottomRight)

                    val topOfBottom = MapController.getMidpoint(topLeft, southwest)
                    val bottomOfTop = MapController.getMidpoint(topLeft, northeast)

                    list.add(MapController.getMidpoint(northeast, leftOfRight))
                    list.add(leftOfRight)
                    list.add(MapController.getMidpoint(leftOfRight, bottomRight))
                    list.add(MapController.getMidpoint(bottomRight, rightOfRight))
                    list.add(rightOfRight)
                    list.add(MapController.getMidpoint(rightOfRight, southwest))
                    list.add(MapController.getMidpoint(southwest, topOfBottom))
                    list.add(topOfBottom)
                    list.add(MapController.getMidpoint(topOfBottom, topLeft))
                    list.add(MapController.getMidpoint(topLeft, bottomOfTop))
                    list.add(bottomOfTop)
                }
            }
            // With no map, projection or bounds the list stays empty, and the method stops before
            // any request or event.
            if (list.isEmpty()) {
                return
            }

            mapDataChanged(list)
            sendLifecycleEvent("tap_redo_search_on_map")
            val searchID = getSearchID()
            JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
                eventName = "SearchByViewPortTapped"
                variable1 = searchID
            }.build(), "")
        }
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    /**
     * Mirror of onAppliedPillClicked: marks the pill applied and redraws it before the base class
     * applies it.
     */
    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = true
        refreshStickyPill(data)
        super.onSuggestedPillClicked(data)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    /**
     * For a logged-in user, the toggle's current isSelected is written as the bookmark state. The
     * id must parse as an Int, because Integer.parseInt throws NumberFormatException otherwise. A
     * missing source is sent as an empty string. A logged-out user triggers the login page event
     * instead.
     */
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String) {
        if (SpannableTextUtils.isLoggedIn()) {
            val restaurantId = data?.id ?: "0"
            data?.let {
                OrderActions.setBookmark(it.isSelected, Integer.parseInt(restaurantId), it.source
                        ?: "", sourceId)
            }
        } else {
            _openLoginPageEvent.value = null
        }
    }

    override fun onType39ViewImpression(view: WeakReference<View>, data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ViewImpression(view, data)
    }

    override fun onZLanroMexSnippetType2ButtonTapped(data: ActionItemData, tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ButtonTapped(data, tabId, sourceId)
    }

    override fun onZLanroMexSnippetType2ItemSelected(tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ItemSelected(tabId, sourceId)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data, tabId, sourceId)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, sourceId: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, sourceId)
    }

    /**
     * Refresh requests from the base class go through the filtered fetch, which resets pagination.
     */
    override fun refreshWithAppliedFilters() {
        getDataWithAppliedFilters()
    }

    /**
     * Emits LOADING without fetching, so the list shows shimmer and the map shows LOADING before
     * the first request. It uses whatever requestType currently holds, NORMAL by default.
     */
    fun setInitialState() {
        restaurantListObserver.onChanged(Resource.factory.loading())
    }

    /**
     * The same value pads the top and bottom and is stored on the controller. Left and right use
     * the nitro_vertical_padding_12 dimension. Example: a value of 200 gives padding (h, 200, h,
     * 200), where h is that dimension.
     */
    fun setMapPadding(value: Int) {
        searchMapHelper.apply {
            val horizontalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.nitro_vertical_padding_12)
            this.googleMap?.setPadding(horizontalPadding, value, horizontalPadding, value)
            this.mapPadding = value
        }
    }

    /**
     * Inside run the receiver is the RecyclerView, so adapter = stickyAdapter sets the view's
     * adapter, not the result list field. The pill renderer receives this view model as its
     * listener.
     */
    fun setupFilterRecyclerView(stickyRecyclerView: RecyclerView) {
        stickyRecyclerView.run {
            addItemDecoration(SpacingItemDecoration(FilterPillSpacingProvider()))
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            stickyAdapter = UniversalAdapter(listOf(PillRenderer(this@SearchMapViewModel)))
            adapter = stickyAdapter
        }
    }

    /**
     * When scrolling settles in focus mode, the marker for the selected card is selected with true
     * as the first flag (the focus setter uses false), and the panel gets animateMapPanel(true).
     * If the host is null, the index becomes -1 before the lookup.
     */
    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && focus) {
                val selectedMarkerIndex = interaction?.getSelectedMarkerIndex() ?: -1
                searchMapHelper.markersById.get(selectedMarkerIndex)?.let {
                    searchMapHelper.selectMarker(true, it)
                }
                interaction?.animateMapPanel(true, null)
            }
        }
    }

    /**
     * The load-more renderer, adapter and layout manager are set on every call. The snap helper,
     * offset decoration and scroll listener are added only on the first call, tracked by
     * rvSetupDone, so a later call with a different RecyclerView gets none of them.
     */
    override fun setupRecyclerView(recyclerView: RecyclerView?) {
        adapter.setLoadMoreListener(SearchLoadMoreRenderer())
        recyclerView?.adapter = this.adapter
        recyclerView?.let { it.layoutManager = createLayoutManager(it.context) }

        if (!rvSetupDone) {
            interaction?.getItemDecoration()?.attachToRecyclerView(recyclerView)
            recyclerView?.addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Offsets are always zero. With two or more items, every card is sized to the
                // screen width minus the nitro_vertical_padding_44 dimension; a single card keeps
                // its own width. Example: a 1080 px screen and a dimension of 132 px give 948 px
                // cards. The card helpers of both restaurant card types are reset, and the swipe
                // touch listener is attached.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val sLayoutParams = view.layoutParams as RecyclerView.LayoutParams
                    sLayoutParams.viewLayoutPosition
                    outRect.set(0, 0, 0, 0)
                    if (adapter.items.size > 1) {
                        ViewUtils.setViewWidth(view, ViewUtils.getScreenWidth().toFloat() - ResourceUtils.getDimension(R.dimen.nitro_vertical_padding_44))
                    }
                    if (view is ZV2RestaurantCartType1) {
                        view.cardHelper.reset()
                    }
                    if (view is ZV2RestaurantCartType3) {
                        view.cardHelper.reset()
                    }
                    view.setOnTouchListener(itemTouchListener)
                }

            })
            recyclerView?.addOnScrollListener(onScrollListener)
            rvSetupDone = true
        }
    }

    /**
     * Decides per row whether a payload applies. A TogglePayload matches when the row's right
     * toggle id equals the payload id; it then sets isSelected in place and returns true. A
     * ToastPayload first matches the toggle's uniqueId against sourceId and then requires the id
     * to match, without changing any data. Rows without a right toggle, and all other payloads,
     * return false.
     */
    fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        return when (payload) {
            is TogglePayload -> {
                if (data is RightToggleButtonProvider) {
                    val model = data.rightToggleButton?.id
                    if (model == payload.id) {
                        data.rightToggleButton?.isSelected = payload.state
                        true
                    } else false
                } else {
                    false
                }
            }
            is ToastPayload -> {
                val model = (data as? RightToggleButtonProvider)?.rightToggleButton?.uniqueId
                if (model == payload.sourceId) {
                    (data as RightToggleButtonProvider).rightToggleButton?.id == payload.id
                } else false
            }
            else -> {
                false
            }
        }
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    override fun trackPause(videoData: BaseVideoData, adVideoPlayDuration: Long, adVideoTotalDuration: Long, isTimeBased: Boolean, isMute: Boolean) {
        snippetInteractionProvider.trackPause(videoData, adVideoPlayDuration, adVideoTotalDuration, isTimeBased, isMute)
    }

    override fun trackPlay(videoData: BaseVideoData, adVideoPlayDuration: Long, adVideoTotalDuration: Long, isTimeBased: Boolean, isMute: Boolean) {
        snippetInteractionProvider.trackPlay(videoData, adVideoPlayDuration, adVideoTotalDuration, isTimeBased, isMute)
    }

    override fun trackSoundToggle(data: BaseVideoData, isMuted: Boolean, duration: Long) {
        snippetInteractionProvider.trackSoundToggle(data, isMuted, duration)
    }

    override fun trackVideoLag(data: BaseVideoData, lagTime: Long, resolution: String) {
        snippetInteractionProvider.trackVideoLag(data, lagTime, resolution)
    }

    fun updateInitModel(model: SearchMapFragment.InitModel?) {
        initModel = model
        searchKeyword = sanitizeKeyword(initModel?.searchKeyword)
        setExtraQueryParams(initModel?.queryParams)
        setDeeplinkQueryParams(initModel?.deeplinkQueryParams)
        setStrippedFilterInfo(initModel?.filterInfo)
    }

    /**
     * The toast payload, sent only for ToastType2ActionData, goes out before the toggle payload.
     * Both key on the restaurant id as a string and use shouldUpdateItem to choose rows.
     */
    override fun updateRestaurantBookmarkState(isBookmarked: Boolean, id: Int, actionToastData: Any?, sourceId: String) {
        (actionToastData as? ToastType2ActionData)?.let {
            adapter.updateItemsWithPayload(ToastPayload(it, id.toString(), sourceId), this::shouldUpdateItem)
        }
        adapter.updateItemsWithPayload(TogglePayload(isBookmarked, id.toString()), this::shouldUpdateItem)
    }

    /**
     * The zoom must be strictly above MIN_SEARCH_MAP_ZOOM_LEVEL. Example: 12.5 fails and shows the
     * too-far message, while 12.6 passes. A missing map or camera counts as zoom 0 and fails.
     */
    fun isMapZoomSufficient(): Boolean {
        val currentZoom = searchMapHelper.googleMap?.cameraPosition?.zoom ?: 0f
        if (currentZoom <= MIN_SEARCH_MAP_ZOOM_LEVEL) {
            interaction?.showZoomTooFarMessage()
            return false
        }
        return true
    }

    /**
     * Receives every state published on mapStateLiveData, including this class's own
     * publishMapState calls, and forwards it to the host.
     */
    override fun onChanged(value: MapState?) {
        interaction?.onMapStateChanged(value)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType13) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun showInfo(adjustedDistance: Int) {

    }

    /**
     * updateBaseData runs before mapping. Non-empty curator output is passed on as a success.
     * Empty output on LOAD_MORE ends pagination through updateHasMore(false) and still counts as a
     * success, so the footer finishes. An empty first or filtered page becomes an error with no
     * message. The gold toggle is set afterwards, and becomes null when the response has no
     * ToggleData.
     */
    override fun onSuccess(response: SearchAPIResponse) {
        updateBaseData(response)
        showToggle = response.showToggle
        curator.map(response, currentFilterInfo).run {
            when {
                this.isNotEmpty() -> restaurantListObserver.onChanged(Resource.factory.success(this))
                requestType == RequestType.LOAD_MORE -> {
                    updateHasMore(false)
                    restaurantListObserver.onChanged(Resource.factory.success(this))
                }
                else -> restaurantListObserver.onChanged(Resource.factory.error())
            }
        }

        _goldToggleProvider.value = response.tabFloatingViewData?.floatingViewData as? ToggleData

    }

    /**
     * Backing field for goldToggleProvider. The public getter returns the same mutable instance.
     */
    private val _goldToggleProvider: MutableLiveData<ToggleData> = MutableLiveData()
    val goldToggleProvider: MutableLiveData<ToggleData> get() = _goldToggleProvider

    override fun fireDeeplink(deeplink: String?) {
        snippetInteractionProvider.fireDeeplink(deeplink)
    }

    override fun handleClickActionEvent(source: Any?, snippetClickHandlerData: SnippetClickHandlerData?) {
        snippetInteractionProvider.handleClickActionEvent(source, snippetClickHandlerData)
    }

    override fun handleV2ImageTextSnippetType16Tap(data: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(data)
    }

    override fun onActionItem1Clicked(actionButtonItem1: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(actionButtonItem1)
    }

    override fun onActionItem2Clicked(actionButtonItem2: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(actionButtonItem2)
    }

    override fun onActionSnippetType3ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(data)
    }

    override fun onAdClicked(urls: List<TrackingData>?) {
        snippetInteractionProvider.onAdClicked(urls)
    }

    override fun onAdClosed(urls: List<TrackingData>?) {
        snippetInteractionProvider.onAdClosed(urls)
    }

    override fun onAdFetched(success: Boolean, urls: List<TrackingData>?) {
        snippetInteractionProvider.onAdFetched(success, urls)
    }

    override fun onAdImpression(urls: List<TrackingData>?) {
        snippetInteractionProvider.onAdImpression(urls)
    }

    override fun onAdOpened(urls: List<TrackingData>?) {
        snippetInteractionProvider.onAdOpened(urls)
    }

    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(actionItemData)
    }

    override fun onBottomRightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(actionItemData)
    }

    override fun onCollapsibleItemClicked(actionItemData: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(actionItemData)
    }

    override fun onCopyTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(data)
    }

    override fun onEvent(action: Any?): Boolean {
        return false
    }

    override fun onFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFocusChange(hasFocus)
    }

    override fun onFormSnippetEditTextHasFocus(data: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(data)
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    override fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?) {
        snippetInteractionProvider.onImageTextSnippetType11Click(data)
    }

    override fun onImageTextType14V2RightActionClick(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(data)
    }

    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(data)
    }

    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(data)
    }

    override fun onImageTextType17Click(data: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(data)
    }

    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(data)
    }

    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(data)
    }

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(data)
    }

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(data)
    }

    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(data)
    }

    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(data)
    }

    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(data)
    }

    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(data)
    }

    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(data)
    }

    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(data)
    }

    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(data)
    }

    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(data)
    }

    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(data)
    }

    override fun onImageTextType3Click(data: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(data)
    }

    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(data)
    }

    override fun onImageTextType41Click(data: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(data)
    }

    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(data)
    }

    override fun onImageTextType43Click(data: ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onImageTextType43Click(data)
    }

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(data)
    }

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(data)
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(data)
    }

    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(data)
    }

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(data)
    }

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(data)
    }

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(data)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(data)
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(data)
    }

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(data)
    }

    override fun onItemClicked(data: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    override fun onProviderCleared() {
        snippetInteractionProvider.onProviderCleared()
    }

    override fun onRestaurantClick(zResCardBaseData: ZResCardBaseData?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onRestaurantClick(zResCardBaseData, actionItemData)
    }

    override fun onRightActionClicked(actionData: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(actionData)
    }

    override fun onSavingsSnippetBottomContainerClicked(actionItemData: ActionItemData?, basedata : ZSavingSnippetDataType1?) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(actionItemData,basedata)
    }

    override fun onShareButtonTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(data)
    }

    override fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(data)
    }

    override fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(data)
    }

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(data)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    override fun onType14ItemClicked(itemData: Any?) {
        snippetInteractionProvider.onType14ItemClicked(itemData)
    }

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(data)
    }

    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(data)
    }

    override fun onType36ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType36ItemClicked(data)
    }

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(data)
    }

    override fun onType38ItemDecremented(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(data)
    }

    override fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(data)
    }

    override fun onType39InfoClicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(data)
    }

    override fun onType39ItemClicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(data)
    }

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(data)
    }

    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(data)
    }

    override fun onVideoCompleted(videoId: String?, eventId: String?) {
        snippetInteractionProvider.onVideoCompleted(videoId, eventId)
    }

    override fun onObdeTorButtonClicked(actionItemData: ActionItemData?, obdeTorData: ZObdeTorSnippetData?) {
        snippetInteractionProvider.onObdeTorButtonClicked(actionItemData, obdeTorData)
    }

    override fun onZViewPagerSnippetType1ItemClicked(item: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(item)
    }

    override fun trackObdeTorClicked(impressionEventIds: List<TrackingData?>?, sequenceNumber: Long) {
        snippetInteractionProvider.trackObdeTorClicked(impressionEventIds, sequenceNumber)
    }

    override fun videoPlaybackEnded(): Boolean {
        return snippetInteractionProvider.videoPlaybackEnded()
    }

    /**
     * Footer renderer for the result list. Binding a filter-error payload retries the filtered
     * fetch from the first page; any other payload requests the next page. canLoadMore follows
     * getHasMore, which onSuccess sets to false when a load-more page comes back empty.
     */
    inner class SearchLoadMoreRenderer : HomeRecycledViewFactory() {
        override fun createViewHolder(parentView: Context): RvViewHolder {
            return PayloadOverlayViewHolder(parentView, this)
        }

        override fun bindViewHolder(data: Any?) {
            when (data) {
                is OverlayPayload.FilterErrorPayload -> getDataWithAppliedFilters()
                else -> getLoadMoreData()
            }
        }

        override fun canLoadMore(): Boolean {
            return getHasMore()
        }

    }

    // Vertical swipes on a list item expand or collapse the map panel
    private val itemTouchListener = object : View.OnTouchListener {
        // Minimum vertical travel, in the same pixel units as MotionEvent y, that counts as a
        // swipe.
        private val swipeThreshold = 50
        private var endY = 0f
        private var startY = 0f

        // startY is recorded on ACTION_DOWN and compared on ACTION_UP. vDiff is startY minus endY:
        // a positive value (finger moved up) calls animateMapPanel(true), a negative one calls it
        // with false. Example: down at 400 and up at 320 gives 80, above 50, so the up event is
        // consumed. Up at 380 gives 20, so both values reset and false leaves the event to the
        // view.
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            if (event == null) return false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    event.x
                    startY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    event.x
                    endY = event.y

                    val vDiff: Float = startY - endY

                    if (abs(vDiff) > swipeThreshold) {
                        if (vDiff < 0) {
                            interaction?.animateMapPanel(false, null)
                        } else {
                            interaction?.animateMapPanel(true, null)
                        }
                        return true
                    } else {
                        endY = 0f
                        startY = 0f
                    }
                }
            }
            return false
        }

    }

    companion object {
        /**
         * Zoom at or below which draw and search-here refuse to run.
         */
        const val MIN_SEARCH_MAP_ZOOM_LEVEL = 12.5f
    }

    /**
     * Callbacks the view model needs from the host screen. animateMapPanel receives true from
     * every resource update, settled scrolls in focus mode, marker taps and upward swipes, and
     * false from map moves and downward swipes.
     */
    interface SearchInteraction : ContextProvider {
        fun animateMapPanel(value: Boolean, listener: Animator.AnimatorListener? = null): Boolean
        fun setLocationTitle(value: String)
        fun scrollStickyListToPosition(position: Int)
        fun showZoomTooFarMessage()
        fun onMapStateChanged(mapState: MapState?)
        fun hideDrawButton()
        /**
         * The focus setter treats -1 as no selection. The scroll listener substitutes -1 when
         * there is no host.
         */
        fun getSelectedMarkerIndex(): Int
        fun scrollToItemDelayed(position: Int, delay: Long)
        fun isInteractionLocked(): Boolean
        fun selectMarkerItem(position: Int, isFromRv: Boolean)
        fun resetMapInteraction()
        /**
         * Attached once to the result list in setupRecyclerView. A null return attaches nothing.
         */
        fun getItemDecoration(): h0?
    }

}
