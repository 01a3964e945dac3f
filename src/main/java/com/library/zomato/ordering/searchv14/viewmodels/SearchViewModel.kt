/*
 * Runs a search results screen. It builds each request from the keyword, filters and paging state
 * held by its BaseSearchFilter parent and sends it through the repository with itself as the
 * callback. It then turns each response into LiveData values that the screen observes. Each load
 * method sets requestType before fetching, and onSuccess reads it to decide which screen-wide
 * values to refresh and how to treat an empty page. Nearly every snippet click, impression and
 * video callback goes unchanged to the injected snippet interaction provider. Bookmark changes
 * arrive through a listener added to OrderActions in init and removed in onCleared, and
 * shouldUpdateItem matches them against list rows.
 */
package com.library.zomato.ordering.searchv14.viewmodels

import android.content.Context
import android.util.Base64
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.ordering.library.core.R
import app.order.actions.OrderActions
import app.home.adapter.BookmarkInteractionListener
import app.home.adapter.BookmarkStateListener
import app.healthy.analytics.HealthyTracker
import app.location.LocationController
import app.search.v14.filter.ContextProvider
import app.search.filter.BaseSearchFilter
import d.a.a.a.w0.repo.SearchResultsRepoContract
import app.menucart.analytics.AnalyticsHelper
import app.ui.models.ToastPayload
import d.b.b.a.q.toggle.TogglePayload
import core.ui.kit.lib.widgets.snippets.gallery.carousel.TypedItemHolder
import app.snippets.multicarousel.MultiCarouselRvDataItem
import app.cytelix.data.RightToggleButtonProvider
import app.ui.color.SpannableTextUtils
import analytics.SingleLiveEvent
import analytics.ZAnalyticEvent
import core.base.data.json.gson.BaseGsonParser
import app.callback3.Callback
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.ext.core.common.utils.extensions.sanitizeKeyword

import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.home.RequestType
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.library.zomato.ordering.searchv14.data.AutoSuggestionStateProviderData
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.data.SearchResultType
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.ColorData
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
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
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor.ZObdeTorSnippetData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR

import java.lang.ref.WeakReference

/**
 * Built through Factory from five inputs: the starting screen parameters, the repository that runs
 * the search call, the curator that maps a response to list rows, an optional weak handle to the
 * screen, and the provider that handles snippet interactions. Every call into the screen goes
 * through interaction?.get()?, so it is skipped when no screen was given or the screen has been
 * collected.
 */
class SearchViewModel(
    var initModel: SearchV14Fragment.InitModel?,
    private val searchResultRepo: SearchResultsRepoContract,
    private val curator: SearchResultCurator,
    private val interaction: WeakReference<SearchResultsView>? = null,
    private val snippetInteractionProvider: BaseSnippetInteractionProvider
) : BaseSearchFilter(), BaseSnippetInteractionProvider, BookmarkStateListener, Callback<SearchAPIResponse> {

    companion object

    /**
     * Callbacks the view model needs from the screen. Because it extends ContextProvider, the
     * screen also supplies, through getContext2, the Context that injectDialogContext hands to
     * filter dialogs.
     */
    interface SearchResultsView : ContextProvider {
        /**
         * Called only from refreshWithAppliedFilters, so the reload that follows a filter change
         * is started by the screen and not here.
         */
        fun refreshSearchResults()
        /**
         * Set from each response's showToggle flag in onSuccess, whatever the request type.
         */
        fun setToggleVisible(isVisible: Boolean)

        /**
         * Used by updateInitModel to show the map location title when the new init model carries a
         * map filter.
         */
        fun setTitle(searchTitle : String)
    }

    // data is inside Resource. Need it from here
    private val _dataProvider = MutableLiveData<Resource<List<UniversalRvData>>>()
    /**
     * Receives a loading state from getInitialData, getLoadMoreData and getDataWithAppliedFilters,
     * but not from onPullToRefresh. onSuccess replaces it with success holding the curated rows or
     * with an error, and onFailure replaces it with an error.
     */
    val dataProvider: MutableLiveData<Resource<List<UniversalRvData>>>
        get() = _dataProvider

    /**
     * Wraps the billboard info of one response, so the screen gets a single value per refresh.
     * onSuccess posts null instead of a container when the response has no billboard.
     */
    data class BillBoardProviderContainer(
        val billboardInfo: SearchData.BillBoardInfo
    )

    /**
     * Written only for NORMAL and FILTERS requests, so a pull-to-refresh or load-more response
     * leaves the billboard from the last full load in place.
     */
    private val _billBoardProvider = MutableLiveData<BillBoardProviderContainer>()
    val billBoardProvider: MutableLiveData<BillBoardProviderContainer>
        get() = _billBoardProvider

    /**
     * Passed into every search request. updateInitModel replaces it when the new init model
     * carries a map filter and keeps the old value when it does not.
     */
    var mapSearchFilter: BaseSearchResultsRepo.MapSearchFilter? = null

    /**
     * Holds the floating view data of the latest response when it is a ToggleData. Any other type,
     * or none at all, posts null.
     */
    private val _goldToggleProvider = MutableLiveData<ToggleData?>()
    val goldToggleProvider: MutableLiveData<ToggleData?>
        get() = _goldToggleProvider

    /**
     * Sent as the keyword of every request. applyInitModelParams overwrites it each time it runs.
     */
    var searchKeyword: String? = null

    /**
     * Overwritten with the response header data on every successful search, load-more pages
     * included, so it always reflects the latest response.
     */
    var searchPiggybackData: AutoSuggestionStateProviderData? = null

    /**
     * Tells onSuccess how to treat the next response. Each load method sets it before fetching,
     * and it keeps that value until another load method runs, so a late response is judged by the
     * latest request type.
     */
    var requestType = RequestType.NORMAL

    /**
     * One instance wraps this class as a bookmark listener. The same object is passed to
     * addListener in init and to removeListener in onCleared, so the removal detaches exactly what
     * was registered.
     */
    private val bookmarkUploadCallbackHandler = BookmarkInteractionListener(this)

    /**
     * Carries the ToastPayload and TogglePayload values posted by updateRestaurantBookmarkState;
     * shouldUpdateItem decides which rows each one affects.
     */
    private val _updateItemEvent : SingleLiveEvent<Any> = SingleLiveEvent()
    val updateItemEvent : LiveData<Any>
        get() = _updateItemEvent
    /**
     * Fired by onToggleInteracted when a logged-out user taps a toggle.
     */
    private val _openLoginPageEvent : SingleLiveEvent<Void?> = SingleLiveEvent()
    val openLoginPageEvent : SingleLiveEvent<Void?>
        get() = _openLoginPageEvent

    /**
     * This value and headerDataLD are posted on every successful response, whatever the request
     * type; headerDataLD holds the same header data stored in searchPiggybackData.
     */
    val pageBgColorLD = MutableLiveData<ColorData?>()
    val headerDataLD = MutableLiveData<AutoSuggestionStateProviderData?>()
    /**
     * Starts false and is set from response.hideSearch only on NORMAL and FILTERS responses, so it
     * holds the response's hide-search flag.
     */
    val searchIconProvider = MutableLiveData(false)

    /**
     * The init model is applied before any fetch can read the keyword or query parameters. The
     * bookmark listener is then registered, and onCleared removes it.
     */
    init {
        applyInitModelParams()
        OrderActions.addListener(bookmarkUploadCallbackHandler)
    }

    /**
     * Copies the keyword, extra query parameters, deeplink parameters and filter info from
     * initModel into the inherited filter state; with a null initModel each setter receives null.
     * The deeplink filters are then inspected only to send an analytics event, and no filter state
     * changes. Runs from init and again from updateInitModel.
     */
    fun applyInitModelParams() {
        // sanitizeKeyword receives null when initModel or its keyword is null, and its result
        // replaces the previous keyword.
        searchKeyword = sanitizeKeyword(initModel?.searchKeyword)
        setExtraQueryParams(initModel?.queryParams)
        setDeeplinkQueryParams(initModel?.deeplinkQueryParams)
        setStrippedFilterInfo(initModel?.filterInfo)
        // Read again here because the deeplink filters are parsed only for tracking, separately
        // from setDeeplinkQueryParams above.
        val deeplinkQueryParams = initModel?.deeplinkQueryParams
        // A failure while decoding or parsing is logged and swallowed. This covers bad Base64,
        // malformed JSON or an entry that is not a string. The parameters set above stay applied,
        // and construction of the view model still completes.
        try {
            // The value is decoded as Base64, read as a JSON array, and each entry is parsed again
            // as a JSON object. A missing key skips the block.
            deeplinkQueryParams?.get("deeplink_filters")?.let { filters ->
                val decodeFromString = Base64.decode(filters, Base64.DEFAULT)
                // The decoded bytes are read as UTF-8 text and parsed into a raw ArrayList, so
                // nothing about its element types is checked until the cast below.
                val filtersList = BaseGsonParser.fromJson(
                    String(decodeFromString, Charsets.UTF_8),
                    ArrayList::class.java
                )

                // Each entry must itself be a JSON string. A non-string entry fails the cast, and
                // the remaining entries are skipped in the catch below.
                filtersList.forEach { filterObject ->
                    val filterMap = BaseGsonParser.fromJson(
                        filterObject as String,
                        LinkedHashMap::class.java
                    )
                    // Only a Boolean true counts, so a string "true" or a false value sends
                    // nothing. One event is sent per matching entry: an array with two entries
                    // that both hold has_grocery true sends the event twice.
                    if (filterMap.containsKey("has_grocery") &&
                        filterMap.get("has_grocery") is Boolean &&
                        filterMap.get("has_grocery") as Boolean
                    ) {
                        ZAnalyticEvent.newBuilder()
                            .setEventName("GroceryPageOpen")
                            .setAppsFlyerEnabled()
                            .build()
                            .apply {
                                AnalyticsHelper.sendEvent(this)
                            }
                    }
                }

            }
        } catch (e: Throwable) {

            ZCrashLogger.e(e)

        }
    }

    /**
     * Every filter interaction from this screen is tagged with the same screen name, and a new
     * object is built on each call.
     */
    override fun getFilterTrackingData(): SearchTrackingHelperData? = SearchTrackingHelperData(
            screenName = "SEARCH"
        )

    /**
     * Builds the request from the current keyword, the inherited postback params, previous search
     * params, hasMore flag and post body, the map filter and the stored gold mode flag. The search
     * type defaults to GENERIC without an init model. Nothing is returned; the result arrives
     * later through onSuccess or onFailure on this object.
     */
    fun fetchSearchResults() {
        searchResultRepo.fetchSearchResults(
            BaseSearchResultsRepo.SearchResultsAPIRequestData(
                searchKeyword,
                getPostBackParams(),
                getPreviousSearchParams(),
                getHasMore(),
                getPostBodyMap(),
                initModel?.searchType ?: SearchResultType.GENERIC,
                false,
                mapSearchFilter,
                SharedPrefs.getBoolean("gold_mode_status", false)
            ),
            this
        )
    }

    /**
     * updateBaseData is called with the response before curator.map reads currentFilterInfo.
     * Screen-wide values are posted next, and then the list state. A non-empty page is a success.
     * An empty LOAD_MORE page stops paging and is still a success, and any other empty page
     * becomes an error.
     */
    override fun onSuccess(response: SearchAPIResponse) {
        updateBaseData(response)
        // Pushed straight to the screen for every request type, and dropped when the screen is
        // gone.
        interaction?.get()?.setToggleVisible(response.showToggle)

        // Billboard info and search icon are refreshed only for normal and filter requests
        if(requestType == RequestType.NORMAL || requestType == RequestType.FILTERS) {
            // Posts null when the response has no billboard, which replaces any billboard shown
            // before.
            _billBoardProvider.value = response.billBoardData?.let { BillBoardProviderContainer(it) }
            searchIconProvider.value = response.hideSearch
        }

        searchPiggybackData = response.headerData

        val pageData = curator.map(response, currentFilterInfo)

        // Example: a LOAD_MORE response that maps to zero rows calls updateHasMore(false) and
        // posts success with an empty list. A NORMAL, FILTERS or PULL_TO_REFRESH response that
        // maps to zero rows posts an error.
        if (pageData.isNotEmpty()) {
            _dataProvider.value = Resource.success(pageData)
        } else if(requestType == RequestType.LOAD_MORE) {
            // an empty load-more page means there is nothing left to load
            updateHasMore(false)
            _dataProvider.value = Resource.success(pageData)
        } else {
            _dataProvider.value = Resource.error()
        }

        // as? yields null for a missing floating view or one of another type, so the toggle value
        // is cleared instead of left stale.
        _goldToggleProvider.value = response.tabFloatingViewData?.floatingViewData as? ToggleData
        pageBgColorLD.value = response.pageBgColorData
        headerDataLD.value = response.headerData

        // only on normal request
        if(requestType == RequestType.NORMAL && initModel?.searchType == SearchResultType.HEALTHY_MEALS) {
            // Runs only on a NORMAL healthy meals search, so filter changes, refreshes and
            // load-more pages do not log the page load again. Without a current location nothing
            // is logged.
            val currentLocation = LocationController.getCurrentLocation()
            currentLocation?.let {
                // A missing location type is sent as an empty string and a missing id as 0. The
                // applied filters and the order-location flag are sent in their toString form.
                HealthyTracker.logEvent(
                    "Zhealthy_PageLoaded",
                    it.locationType ?: "",
                    (it.locationId ?: 0).toString(),
                    currentlyAppliedFilters.toString(),
                    it.isOrderLocation.toString()
                )
            }
        }

    }

    /**
     * Any failure, including a null throwable, turns the list state into an error that carries the
     * message when there is one. The billboard, toggle, colour and header values keep their last
     * contents.
     */
    override fun onFailure(throwable: Throwable?) {
        _dataProvider.value = Resource.error(throwable?.message)
    }

    /**
     * Filter dialogs get their Context from the screen. This returns null when no screen was given
     * or it has been collected.
     */
    override fun injectDialogContext(): Context? {
        return interaction?.get()?.getContext2()
    }

    /**
     * Clearing every filter restarts from a NORMAL request, which posts loading and resets the
     * postback params before fetching.
     */
    override fun onFilterDialogClearAllClicked() {
        clearAllFilters()
        getInitialData()
    }

    /**
     * Unlike onFilterDialogClearAllClicked, this starts no fetch itself and leaves the reload to
     * the screen.
     */
    override fun refreshWithAppliedFilters() {
        interaction?.get()?.refreshSearchResults()
    }

    /**
     * The pill is marked unapplied before the parent handler runs, so the parent sees the new
     * state.
     */
    override fun onAppliedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = false
        super.onAppliedPillClicked(data)
    }

    /**
     * The pill is marked applied before the parent handler runs, mirroring onAppliedPillClicked.
     */
    override fun onSuggestedPillClicked(data: FilterObject.FilterItem) {
        data.isApplied = true
        super.onSuggestedPillClicked(data)
    }

    /**
     * Fresh search: marks the request NORMAL, posts loading, and resets postback params before
     * fetchSearchResults builds the request from them.
     */
    fun getInitialData() {
        requestType = RequestType.NORMAL
        _dataProvider.value = Resource.loading()
        resetPostBackParams()
        fetchSearchResults()
    }

    /**
     * Differs from getInitialData only in request type and in posting no loading state, so
     * dataProvider keeps the current rows until the response arrives. An empty refresh result
     * becomes an error, and the billboard and search icon are not refreshed.
     */
    fun onPullToRefresh() {
        requestType = RequestType.PULL_TO_REFRESH
        resetPostBackParams()
        fetchSearchResults()
    }

    /**
     * Postback params are kept so the request continues from the previous page. Posting loading
     * replaces the current success value in dataProvider until the page arrives.
     */
    fun getLoadMoreData() {
        requestType = RequestType.LOAD_MORE
        _dataProvider.value = Resource.loading()
        fetchSearchResults()
    }

    /**
     * From here on, most snippet callbacks pass straight to snippetInteractionProvider with the
     * same arguments. onCleared and onToggleInteracted have behaviour of their own, and the
     * methods after the video-tracking group are not forwards.
     */
    override fun onActionButtonClicked(
        actionType: String?,
        trackingData: String,
        actionLink: String?,
        data: ActionItemData?
    ) {
        snippetInteractionProvider.onActionButtonClicked(actionType, trackingData, actionLink, data)
    }

    override fun onActionItem1Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(data)
    }

    override fun onActionItem2Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(data)
    }

    override fun onActionItemClicked(actionItemData: ActionItemData, isDismissAction: Boolean) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, isDismissAction)
    }

    override fun onActionSnippetType3ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(data)
    }

    override fun onAdClicked(adImpressionData: List<TrackingData>?) {
        snippetInteractionProvider.onAdClicked(adImpressionData)
    }

    override fun onAdClosed(adImpressionData: List<TrackingData>?) {
        snippetInteractionProvider.onAdClosed(adImpressionData)
    }

    override fun onAdFetched(success: Boolean, impressionData: List<TrackingData>?) {
        snippetInteractionProvider.onAdFetched(success, impressionData)
    }

    override fun onAdImpression(adImpressionData: List<TrackingData>?) {
        snippetInteractionProvider.onAdImpression(adImpressionData)
    }

    override fun onAdOpened(adImpressionData: List<TrackingData>?) {
        snippetInteractionProvider.onAdOpened(adImpressionData)
    }

    override fun onBGActionButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(data)
    }

    override fun onBottomRightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(data)
    }

    override fun onCarouselGalleryItemClicked(item: TypedItemHolder) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    override fun onCollapsibleItemClicked(item: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(item)
    }

    override fun onCopyTapped(type: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(type)
    }

    override fun onFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFocusChange(hasFocus)
    }

    override fun onFormActionButtonClicked(
        typeData: ZFormSnippetDataType1?,
        inputFieldText: CharSequence,
        formZv2LayoutRl: View?
    ) {
        snippetInteractionProvider.onFormActionButtonClicked(typeData, inputFieldText, formZv2LayoutRl)
    }

    override fun onFormSnippetEditTextHasFocus(typeData: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(typeData)
    }

    override fun onFullScreenClicked(
        data: BaseVideoData,
        playbackInfo: PlaybackInfo?
    ) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    override fun onHorizontalRailImpression(
        horizontalRvData: HorizontalRvData,
        view: View?
    ) {
        snippetInteractionProvider.onHorizontalRailImpression(horizontalRvData, view)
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

    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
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

    override fun onItemClicked(itemRv: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(itemRv)
    }

    /**
     * An overload of the RailItemsData version above; the compiler picks between them by argument
     * type, and both forward unchanged.
     */
    override fun onItemClicked(item: MultiCarouselRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    /**
     * Removes the bookmark listener added in init, so OrderActions stops calling into a cleared
     * instance, and then tells the provider it is cleared. Declared public, which widens the
     * protected ViewModel method so an owner can call it directly.
     */
    public override fun onCleared() {
        super.onCleared()
        OrderActions.removeListener(bookmarkUploadCallbackHandler)
        snippetInteractionProvider.onProviderCleared()
    }

    /**
     * Forwards only. Unlike onCleared, it leaves the bookmark listener registered.
     */
    override fun onProviderCleared() {
        snippetInteractionProvider.onProviderCleared()
    }

    override fun onRestaurantClick(
        resData: ZResCardBaseData?,
        uiData: ActionItemData?
    ) {
        snippetInteractionProvider.onRestaurantClick(resData, uiData)
    }

    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(data)
    }

    override fun onSavingsSnippetBottomContainerClicked(
        data: ActionItemData?,
        type: ZSavingSnippetDataType1?
    ) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(data, type)
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(type)
    }

    /**
     * The onSnippetClicked overloads here and below differ only in snippet data type, and each
     * forwards unchanged.
     */
    override fun onSnippetClicked(snippetDataType15: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(snippetDataType15)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType13) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetDismissed(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(data)
    }

    override fun onTagLayoutType1Clicked(it: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(it)
    }

    override fun onTagLayoutType2Clicked(it: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(it)
    }

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(data)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    /**
     * Bookmarking needs a login. When logged in, the toggle's current selection goes to
     * OrderActions with a null id sent as 0 and a null source as an empty string; a null vrData
     * does nothing. When logged out, nothing is bookmarked and the login event fires. Example: id
     * "123", selected, sends setBookmark(true, 123, source, sourceId).
     */
    override fun onToggleInteracted(vrData: ToggleButtonData?, sourceId: String) {
        if (SpannableTextUtils.isLoggedIn()) {
            vrData?.apply {
                OrderActions.setBookmark(
                    isSelected,
                    (id ?: "0").toInt(),
                    source.orEmpty(),
                    sourceId
                )
            }
        } else {
            // Posting null is enough, since the observer reacts to the event and not to its value.
            _openLoginPageEvent.value = null
        }
    }

    override fun onType14ItemClicked(typeData: Any?) {
        snippetInteractionProvider.onType14ItemClicked(typeData)
    }

    override fun onType28ItemClicked(snippetData: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(snippetData)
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

    override fun onType39ViewImpression(
        view: WeakReference<View>,
        data: ImageTextSnippetDataType39?
    ) {
        snippetInteractionProvider.onType39ViewImpression(view, data)
    }

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(data)
    }

    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(data)
    }

    override fun onVideoCompleted(videoId: String?, resultString: String?) {
        snippetInteractionProvider.onVideoCompleted(videoId, resultString)
    }

    override fun onObdeTorButtonClicked(
        actionItemData: ActionItemData?,
        obdeTorData: ZObdeTorSnippetData?
    ) {
        snippetInteractionProvider.onObdeTorButtonClicked(actionItemData, obdeTorData)
    }

    override fun onZLanroMexSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        parentId: String?
    ) {
        snippetInteractionProvider.onZLanroMexSnippetType2ButtonTapped(
            data,
            tabId,
            parentId
        )
    }

    override fun onZLanroMexSnippetType2ItemSelected(tabId: String, parentId: String?) {
        snippetInteractionProvider.onZLanroMexSnippetType2ItemSelected(tabId, parentId)
    }

    override fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(actionItemData)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        parentId: String?
    ) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(
            data,
            tabId,
            parentId
        )
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, parentId: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, parentId)
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    override fun trackPause(
        videoData: BaseVideoData,
        playerPosition: Long,
        totalLength: Long,
        soundOn: Boolean,
        isCurrentlyPlaying: Boolean
    ) {
        snippetInteractionProvider.trackPause(
            videoData,
            playerPosition,
            totalLength,
            soundOn,
            isCurrentlyPlaying
        )
    }

    override fun trackPlay(
        videoData: BaseVideoData,
        playerPosition: Long,
        totalLength: Long,
        soundOn: Boolean,
        isVideoplaying: Boolean
    ) {
        snippetInteractionProvider.trackPlay(
            videoData,
            playerPosition,
            totalLength,
            soundOn,
            isVideoplaying
        )
    }

    override fun trackSoundToggle(data: BaseVideoData, soundOn: Boolean, playerPosition: Long) {
        snippetInteractionProvider.trackSoundToggle(data, soundOn, playerPosition)
    }

    override fun trackVideoLag(
        data: BaseVideoData,
        totalLength: Long,
        resolution: String
    ) {
        snippetInteractionProvider.trackVideoLag(data, totalLength, resolution)
    }

    override fun trackObdeTorClicked(
        trackingData: List<TrackingData?>?,
        totalLength: Long
    ) {
        snippetInteractionProvider.trackObdeTorClicked(trackingData, totalLength)
    }

    /**
     * Returns the provider's answer unchanged.
     */
    override fun videoPlaybackEnded(): Boolean {
        return snippetInteractionProvider.videoPlaybackEnded()
    }

    override fun fireDeeplink(deeplink: String?) {
        return snippetInteractionProvider.fireDeeplink(deeplink)
    }

    override fun handleClickActionEvent(trackingData: Any?, data: SnippetClickHandlerData?) {
        return snippetInteractionProvider.handleClickActionEvent(trackingData, data)
    }

    override fun getLocationSearchSource(): LocationSearchSource? {
        return snippetInteractionProvider.getLocationSearchSource()
    }

    override fun handleV2ImageTextSnippetType16Tap(data: ZV2ImageTextSnippetDataType16?) {
        return snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(data)
    }

    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        return snippetInteractionProvider.handleButtonClickInteraction(actionItemData)
    }

    override fun handleFormField(formField: FormFieldData) {
        return snippetInteractionProvider.handleFormField(formField)
    }

    override fun fetchBitmapOverNetwork(signedUrl: String, callback: ZImageTextSnippetType13.BitmapCallback?) {
        snippetInteractionProvider.fetchBitmapOverNetwork(signedUrl, callback)
    }

    /**
     * A reload after a filter change: like getInitialData, but tagged FILTERS. onSuccess therefore
     * still refreshes the billboard and search icon but skips the healthy meals page-load log.
     */
    fun getDataWithAppliedFilters() {
        requestType = RequestType.FILTERS
        _dataProvider.value = Resource.loading()
        resetPostBackParams()
        fetchSearchResults()
    }

    /**
     * Replaces the init model and applies its parameters again, overwriting the keyword and filter
     * state. A map filter in the new model replaces mapSearchFilter and sets the map title.
     * Without one, the previous mapSearchFilter stays. No fetch starts here, so the caller must
     * trigger one.
     */
    fun updateInitModel(initModel: SearchV14Fragment.InitModel?) {
        this.initModel = initModel
        applyInitModelParams()

        this.initModel?.apply {
            mapSearchFilter?.let {
                // The label is needed because inside apply the bare name resolves to the init
                // model's field, not this class's.
                this@SearchViewModel.mapSearchFilter = it
                interaction?.get()?.setTitle(ResourceUtils.getString(R.string.map_location))
            }
        }
    }

    /**
     * Called through the bookmark listener. When uiData is a ToastType2ActionData, a ToastPayload
     * is posted first, and a TogglePayload always follows, so the toast case gives two events in a
     * row. Example: restaurant 42 bookmarked from source s with toast data posts ToastPayload(id
     * "42", sourceId s), then TogglePayload(true, "42").
     */
    override fun updateRestaurantBookmarkState(isBookmarked: Boolean, restaurantId: Int, uiData: Any?, sourceId: String) {
        val toastData = uiData as? ToastType2ActionData
        if(toastData != null) {
            _updateItemEvent.value = ToastPayload(
                toastType2ActionData = toastData,
                id = restaurantId.toString(),
                sourceId = sourceId
            )
        }

        _updateItemEvent.value = TogglePayload(
            state = isBookmarked,
            id = restaurantId.toString()
        )
    }

    /**
     * Called for each list row with a payload from updateItemEvent, and returns whether that row
     * should be redrawn. For a TogglePayload it also writes the new state into the matching row's
     * toggle, so the row data agrees with the bookmark before redraw. Any other payload type
     * returns false.
     */
    fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        return when(payload) {
             is TogglePayload -> {
                 when(data) {
                     is RightToggleButtonProvider -> {
                         // Matching is by id alone, so every row with that id is updated. Example:
                         // two rows showing restaurant "42" both take the new state and both
                         // return true.
                         if(data.rightToggleButton?.id == payload.id) {
                             data.rightToggleButton?.isSelected = payload.state
                             true
                         } else {
                             false
                         }
                     }
                     else -> false
                 }
             }
             is ToastPayload -> {
                 // A toast is matched only when the toggle's uniqueId equals the payload's source
                 // id and its id also matches, so it reaches the row from the tapped source only.
                 // The row data is not changed here.
                 if((data as? RightToggleButtonProvider)?.rightToggleButton?.uniqueId == payload.sourceId
                     && (data as RightToggleButtonProvider).rightToggleButton?.id == payload.id) {
                     true
                 } else {
                     false
                 }
            }
            else -> {
                false
            }
        }
    }

    /**
     * Hands its constructor arguments to a new SearchViewModel. create accepts modelClass when it
     * is SearchViewModel or one of its supertypes and throws IllegalArgumentException for anything
     * else.
     */
    class Factory(
        private val initModel: SearchV14Fragment.InitModel?,
        private val searchResultRepo: SearchResultsRepoContract,
        private val curator: SearchResultCurator,
        private val interaction: WeakReference<SearchResultsView>? = null,
        private val snippetInteractionProvider: BaseSnippetInteractionProvider
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The assignability check runs before the unchecked cast to T, and the cast is why the
         * warning is suppressed.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            if (!modelClass.isAssignableFrom(SearchViewModel::class.java)) {
                throw IllegalArgumentException("Unknown class name")
            }
            return SearchViewModel(initModel, searchResultRepo, curator, interaction, snippetInteractionProvider) as T
        }
    }

}
