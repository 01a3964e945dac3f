/*
 * Drives a search autosuggest screen by asking the repository for suggestions and a blank-state
 * list, then publishing the results as Resource-wrapped LiveData for the UI. Suggestion results
 * come back through this class's own Callback methods. The blank state is a MediatorLiveData that
 * merges recent searches from the local database with blank-state items from the network or from
 * prefetched snippets, so a change to either source re-emits the combined list. Which blank-state
 * path runs depends on the data passed to setUpPiggyBackedData, so that call must come before
 * getBlankStateData. Filter pills are rebuilt from each response, and snippet interactions go to
 * the supplied provider.
 */
package com.library.zomato.ordering.searchv14.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.events.BusEvent
import app.events.EventBus
import analytics.SingleEvent
import app.callback3.Callback
import app.resources3.SharedPrefs
import app.rv.data.RemoveItemData
import app.analytics3.JumboFacade
import app.location.LocationController
import app.search.v14.filter.FilterStateHolder
import app.search.autosuggest.holders.ActionButtonClickListener
import app.search.autosuggest.holders.FilterPillViewHolder
import d.a.a.a.w0.repo.SearchRepository
import app.snippets.curator.AutoSuggestMapper
import app.search.autosuggest.state.AutoSuggestBlankStateCallback
import app.analytics2.ApiCallActionUtils
import app.ordering.library.core.utils.RemoveSnippetEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.home.BaseSnippetInteractionProvider
import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.data.AutoSuggestData.RecentSearchData
import com.library.zomato.ordering.searchv14.data.AutoSuggestData.RecommendedSearchData
import com.library.zomato.ordering.searchv14.data.AutoSuggestData.RecommendedSearchDataItem
import com.library.zomato.ordering.searchv14.data.AutoSuggestData.TypeData
import com.library.zomato.ordering.searchv14.data.AutoSuggestionStateProviderData
import com.library.zomato.ordering.searchv14.data.BaseAPIData
import com.library.zomato.ordering.searchv14.data.OpenSearchClickActionData
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.db.RecentSearchesDB
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.searchv14.renderers.PillRenderer
import com.library.zomato.ordering.searchv14.renderers.RecommendedSearchViewRenderer
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel.AUTO_SUGGESTION_BLANK_STATE_TYPE.DEFAULT
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel.AUTO_SUGGESTION_BLANK_STATE_TYPE.NO_ACTION
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel.AUTO_SUGGESTION_BLANK_STATE_TYPE.PREFETCHED_API
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel.AUTO_SUGGESTION_BLANK_STATE_TYPE.PREFETCHED_SNIPPETS
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.ads.AdDataRVItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * When interaction is null, the search id and map flag are posted as null and pill change
 * notifications are skipped; snippet callbacks not overridden here are delegated to
 * snippetInteractionProvider.
 */
class AutoSuggestViewModel(
    private val autoSuggestRepo: SearchRepository,
    private val curator: AutoSuggestMapper<Any>,
    private val interaction: AutoSuggestInteraction? = null,
    private val snippetInteractionProvider: BaseSnippetInteractionProvider,
    private val recentSearchesDB: RecentSearchesDB
) : FilterStateHolder(),
    FilterPillViewHolder.FilterPillListener,
    ActionButtonClickListener,
    BaseSnippetInteractionProvider by snippetInteractionProvider,
    Callback<AutoSuggestAPIResponse> {

    /**
     * Combined blank-state list; it is written by the two mediator sources through
     * curateNetworkAndDBData and by removeItemFromBlankState.
     */
    private val _mBlankStateDataProvider = MediatorLiveData<Resource<List<UniversalRvData>>>()
    /**
     * Null means the recent searches were cleared; a value is posted only when it differs from the
     * stored one.
     */
    private val _recentSearchDataProvider = MutableLiveData<List<UniversalRvData>?>()
    /**
     * Public so that code outside this class can post into it; only SUCCESS values reach the
     * merged list.
     */
    val _blankStateNetworkDataProvider = MutableLiveData<Resource<List<UniversalRvData>>>()
    val _autoSuggestDataProvider = MutableLiveData<Resource<List<UniversalRvData>>>()
    private val _pillsDataProvider: MutableLiveData<List<UniversalRvData>> = MutableLiveData()

    /**
     * Piggybacked state from setUpPiggyBackedData; while it is null, getBlankStateData takes the
     * DEFAULT path.
     */
    private var _autoSuggestionDataProvider: AutoSuggestionStateProviderData? = null

    /**
     * Keys that getPostBodyParams adds on top of the inherited post-body map.
     */
    private val SEARCH_ID = "search_id"
    private val IS_MAP = "is_map"

    /**
     * One-shot event that tells the adapter to drop an item, used when an ad fails to load.
     */
    val removeItemFromAutoSuggestAdapter = MutableLiveData<SingleEvent<RemoveItemData>>()

    val autoSuggestDataProvider: MutableLiveData<Resource<List<UniversalRvData>>>
        get() = _autoSuggestDataProvider

    val blankStateDataProvider: MediatorLiveData<Resource<List<UniversalRvData>>>
        get() = _mBlankStateDataProvider

    val pillsDataProvider: MutableLiveData<List<UniversalRvData>>
        get() = _pillsDataProvider

    init {
        // Loading and error emissions are ignored, so the merged list keeps its last value until a
        // network SUCCESS arrives.
        _mBlankStateDataProvider.addSource(_blankStateNetworkDataProvider) {
            if (it?.status == Resource.Status.SUCCESS) {
                curateNetworkAndDBData(_recentSearchDataProvider.value, it.data)
            }
        }
        // This also fires with null after clearRecentRearches, which leaves only the network items
        // in the merged list.
        _mBlankStateDataProvider.addSource(_recentSearchDataProvider) {
            curateNetworkAndDBData(it, _blankStateNetworkDataProvider.value?.data)
        }
    }

    // Returns true when the stored recent searches differ from the given items.
    private fun compareRecentSearchDataItems(list: List<RecommendedSearchDataItem>?): Boolean {
        // With no stored value yet, report a difference so that the first load is published.
        val previousSearches = _recentSearchDataProvider.value ?: return true
        // An empty stored list, or one whose first row is not the recommended-search renderer,
        // reports no difference, and the caller skips the update.
        if (previousSearches.isEmpty() || previousSearches[0] !is RecommendedSearchViewRenderer.Data) {
            return false
        }

        val historyItems = (previousSearches[0] as RecommendedSearchViewRenderer.Data).data?.data

        // Different sizes or a missing list count as changed, and the position-wise check below is
        // skipped.
        if (historyItems == null || list == null || historyItems!!.size != list.size) {
            return true
        }

        // Compares by position on title text (case-sensitive) and the deeplink string in
        // actionData; stored [A, B] against new [B, A] differs at index 0 and returns true.
        return historyItems!!.indices.any {
            !historyItems[it].recentSearchData?.title?.text.equals(
                list[it].recentSearchData?.title?.text, ignoreCase = false
            ) || (historyItems[it].clickAction?.actionData as String) != (list[it].clickAction?.actionData as String)
        }
    }

    /**
     * Builds the list with recents first, then network rows: one recent row plus three network
     * rows gives four items. The result is always posted as SUCCESS, even as an empty list when
     * both inputs are empty.
     */
    private fun curateNetworkAndDBData(
        recentSearches: List<UniversalRvData>?,
        networkData: List<UniversalRvData>?
    ) {
        val finalList = ArrayList<UniversalRvData>()
        if (recentSearches?.isNotEmpty() == true) {
            finalList.addAll(recentSearches)
        }
        if (networkData?.isNotEmpty() == true) {
            finalList.addAll(networkData)
        }
        _mBlankStateDataProvider.value = Resource.success(finalList)
    }

    // Applies the filter info and rebuilds the filter pills from it.
    internal fun setupPillsData(filterInfo: SearchData.FilterInfo?) {
        setFilterInfo(filterInfo)
        _pillsDataProvider.value = SearchResultCurator.buildFilterPills(filterInfo)
    }

    /**
     * Picks the first right icon whose click-action data has exactly the class clz; KClass
     * equality means subclasses do not match. Returns null when there is no piggybacked data or no
     * match.
     */
    private fun findRightIconOfClass(clz: KClass<*>): IconData? {
        val data = _autoSuggestionDataProvider?.rightIcons ?: return null
        val index = data.indexOfFirst {
            val actionData = it.clickAction?.actionData
            actionData != null && actionData::class == clz
        }
        return if (index != -1) data.getOrNull(index) else null
    }

    /**
     * Looks up the search API entry for apiType in the open-search click action; an entry whose
     * url is null or empty yields null, so the repository receives no API override.
     */
    private fun getApiDataByType(apiType: String): BaseAPIData? {
        val rightIconData = findRightIconOfClass(OpenSearchClickActionData::class) ?: return null
        val clickActionData = rightIconData.clickAction?.actionData as? OpenSearchClickActionData
        val apiData = clickActionData?.searchApis?.find {
            it.apiType == apiType
        }
        return (apiData?.data as? BaseAPIData)?.run {
            // True for both a null url and an empty url.
            if (url?.isEmpty() != false) {
                null
            } else {
                this
            }
        }
    }

    /**
     * Copies the inherited post-body map into a new HashMap, so adding the search id and map flag
     * leaves the source map unchanged.
     */
    private fun getPostBodyParams(): Map<String?, Any?> {
        return HashMap<String?, Any?>(getPostBodyMap()).apply {
            this[SEARCH_ID] = interaction?.getSearchId()
            this[IS_MAP] = interaction?.isMapView()
        }
    }

    /**
     * Marks suggestions as loading first; the result arrives in onSuccess or onFailure because
     * this instance is passed as the callback.
     */
    fun getAutoSuggestData(query: String) {
        _autoSuggestDataProvider.value = Resource.loading()
        autoSuggestRepo.fetchSuggestions(
            query, getPostBodyParams(), this, getApiDataByType("autosuggestion_api")
        )
    }

    fun setUpPiggyBackedData(data: AutoSuggestionStateProviderData?) {
        _autoSuggestionDataProvider = data
    }

    /**
     * Chooses the path: with no piggybacked data it is DEFAULT; with a blank_state_api url it is
     * PREFETCHED_API; with non-null defaultItems but no url it is PREFETCHED_SNIPPETS; otherwise
     * NO_ACTION.
     */
    fun getBlankStateData() {
        var blankStateDataConfig: AUTO_SUGGESTION_BLANK_STATE_TYPE = DEFAULT
        if (_autoSuggestionDataProvider != null) {
            if (getApiDataByType("blank_state_api")?.url?.isEmpty() == false) {
                blankStateDataConfig = PREFETCHED_API
            } else {
                val clickActionData =
                    findRightIconOfClass(OpenSearchClickActionData::class)?.clickAction?.actionData as? OpenSearchClickActionData
                val defaultItems = clickActionData?.defaultItems
                blankStateDataConfig =
                    if (defaultItems != null) PREFETCHED_SNIPPETS else NO_ACTION
            }
        }
        when (blankStateDataConfig) {
            // Without piggybacked data, getApiDataByType returns null here, so the repository runs
            // its fetch without API data.
            DEFAULT -> {
                autoSuggestRepo.fetchBlankState(
                    getPostBodyParams(), AutoSuggestBlankStateCallback(this), getApiDataByType("blank_state_api")
                )
            }

            // Same call as DEFAULT, but here a non-empty blank_state_api url is known to exist.
            PREFETCHED_API -> {
                autoSuggestRepo.fetchBlankState(
                    getPostBodyParams(), AutoSuggestBlankStateCallback(this), getApiDataByType("blank_state_api")
                )
            }

            PREFETCHED_SNIPPETS -> {
                val clickActionData =
                    findRightIconOfClass(OpenSearchClickActionData::class)?.clickAction?.actionData as? OpenSearchClickActionData
                // Null default items end the call; an empty list posts nothing, so the merged list
                // keeps its current network part.
                val defaultItems = clickActionData?.defaultItems ?: return
                if (defaultItems.isNotEmpty()) {
                    _blankStateNetworkDataProvider.value = Resource.success(
                        SearchResultCurator.curate(defaultItems)
                    )
                }
            }

            // Nothing is fetched, so the blank state shows only recent searches, if any exist.
            NO_ACTION -> {
            }
        }

    }

    /**
     * Stores a tapped suggestion for the current city and user, then reloads the recents; a
     * negative city id skips both steps, and a missing uid reads as 0.
     */
    fun addRecentSearchToDB(deeplink: String, recentSearchData: RecentSearchData) {
        val cityId = LocationController.getCityId()
        if (cityId >= 0) {
            val uid = SharedPrefs.getInt("uid", 0)
            viewModelScope.launch {
                val title = recentSearchData.title?.text ?: ""
                val iconCode = recentSearchData.title?.prefixIcon?.code ?: ""
                val trackingPayload = recentSearchData.trackingDataList?.getOrNull(0)?.commonPayload ?: ""
                val trackingEvent = recentSearchData.trackingDataList?.getOrNull(0)?.tableName ?: ""

                // A negative row id means nothing was stored, so the reload is skipped.
                val rowId = recentSearchesDB.recentSearchesDao().insertRecentSearch(
                    title, deeplink, cityId, uid, iconCode, trackingEvent, trackingPayload
                )
                if (rowId >= 0) {
                    getRecentSearches()
                }
            }
        }
    }

    /**
     * Loads at most 20 recent searches for the current city and user and rebuilds them as one
     * recommended-search row. The deeplink is stored as actionData, which
     * compareRecentSearchDataItems reads back as a String.
     */
    fun getRecentSearches() {
        val cityId = LocationController.getCityId()
        if (cityId >= 0) {
            val uid = SharedPrefs.getInt("uid", 0)
            viewModelScope.launch {
                val recentSearches = recentSearchesDB.recentSearchesDao().getRecentSearchesForUser(
                    cityId, uid, 20
                )
                // An empty query result leaves the previously published recents in place.
                if (recentSearches.isNotEmpty()) {
                    val list = ArrayList<RecommendedSearchDataItem>()
                    for (recentSearch in recentSearches) {
                        val data = TextData(
                            text = recentSearch.TITLE, prefixIcon = IconData(recentSearch.PREFIX_ICON_CODE)
                        )
                        list.add(
                            RecommendedSearchDataItem(
                                recentSearchData = RecentSearchData(
                                    title = data,
                                    trackingDataList = listOf(
                                        TrackingData(
                                            recentSearch.TRACKING_TABLE_NAME,
                                            recentSearch.TRACKING_PAYLOAD
                                        )
                                    )
                                ),
                                clickAction = ActionItemData(actionType = null, actionData = recentSearch.DEEPLINK)
                            )
                        )
                    }
                    // All recents go into a single renderer row, which is the first-row shape that
                    // compareRecentSearchDataItems expects.
                    val dataList = arrayListOf<UniversalRvData>(
                        RecommendedSearchViewRenderer.Data(RecommendedSearchData(list))
                    )
                    if (compareRecentSearchDataItems(list)) {
                        _recentSearchDataProvider.value = dataList
                    }
                }
            }
        }
    }

    /**
     * Deletes the user's stored searches, then posts null, which the mediator turns into a blank
     * state with network items only.
     */
    fun clearRecentRearches() {
        viewModelScope.launch {
            val uid = SharedPrefs.getInt("uid", 0)
            recentSearchesDB.recentSearchesDao().deleteRecentSearches(uid)
            _recentSearchDataProvider.value = null
        }
    }

    fun cancelPreviousCall() {
        autoSuggestRepo.cancel()
    }

    /**
     * The pills are rebuilt before the entities are checked, so the filter info applies even when
     * an empty result is posted as an error.
     */
    override fun onSuccess(response: AutoSuggestAPIResponse) {
        val filterInfo = response.filterInfo
        setFilterInfo(filterInfo)
        _pillsDataProvider.value = SearchResultCurator.buildFilterPills(filterInfo)

        val autoSuggestions = response.entities

        if (autoSuggestions.isNullOrEmpty()) {
            _autoSuggestDataProvider.value = Resource.error()
            return
        }
        _autoSuggestDataProvider.value = Resource.success(curator.map(autoSuggestions, null))
    }

    override fun onFailure(t: Throwable?) {
        _autoSuggestDataProvider.value = Resource.error()
    }

    /**
     * Only failures act: the first AdDataRVItem in the current suggestions is sent for removal. If
     * there are no suggestions or no ad, nothing happens.
     */
    override fun onAdFetched(
        isSuccess: Boolean, trackingDataList: List<TrackingData>?
    ) {
        if (isSuccess) return
        val viewAdModel = _autoSuggestDataProvider.value?.data?.run {
            val index = this.indexOfFirst { it is AdDataRVItem }
            if (index == -1) {
                null
            } else {
                this[index]
            }
        }

        (viewAdModel as? AdDataRVItem)?.apply {
            // Each flag is true when the ad's config defines that separator, so the adapter
            // removes that separator along with the ad.
            val removeTopSeparator = snippetConfig?.topSeparator != null
            val removeBottomSeparator = snippetConfig?.bottomSeparator != null

            removeItemFromAutoSuggestAdapter.value = SingleEvent(
                RemoveItemData(
                    viewAdModel, removeTopSeparator, removeBottomSeparator
                )
            )
        }
    }

    /**
     * Builds the view model with the same dependencies for ViewModelProvider.
     */
    class AutoSuggestViewModelFactory(
        private val autoSuggestRepo: SearchRepository,
        private val curator: AutoSuggestMapper<Any>,
        private val interaction: AutoSuggestInteraction? = null,
        private val snippetInteractionProvider: BaseSnippetInteractionProvider,
        private val recentSearchesDB: RecentSearchesDB
    ) : ViewModelProvider.NewInstanceFactory() {

        override fun <T : ViewModel> create(aClass: Class<T>): T {
            // Passes when the requested class is AutoSuggestViewModel or one of its supertypes;
            // any other class throws.
            if (aClass.isAssignableFrom(AutoSuggestViewModel::class.java)) {
                return AutoSuggestViewModel(
                    autoSuggestRepo,
                    curator,
                    interaction,
                    snippetInteractionProvider,
                    recentSearchesDB
                ) as T
            }
            throw java.lang.IllegalArgumentException("Unknown class name")
        }
    }

    /**
     * Keeps one suggested pill applied at a time. Keys match case-insensitively, and pills with
     * empty keys are skipped. With pills [a applied, b, c], clicking b unapplies a and removes its
     * key, applies b and adds its key, and notifies indexes 0 and 1. Clicking an already applied
     * pill adds its key again and reports it as changed.
     */
    override fun onSuggestedPillClicked(item: FilterObject.FilterItem) {
        val changedIndexes = arrayListOf<Int>()
        _pillsDataProvider.value?.forEachIndexed { index, rv ->
            if (rv is PillRenderer.PillData) {
                val data = (rv.data as? FilterObject.FilterItem) ?: return@forEachIndexed
                val key = data.key?.takeIf { it.isNotEmpty() } ?: return@forEachIndexed
                if (key.equals(item.key, ignoreCase = true)) {
                    changedIndexes.add(index)
                    data.isApplied = true
                    addFilterKey(key)
                } else if (data.isApplied) {
                    data.isApplied = false
                    changedIndexes.add(index)
                    removeFilterKey(key)
                }
            }
        }
        changedIndexes.forEach { interaction?.notifyPillChanged(it) }
        interaction?.notifyPillsUpdated()
    }

    /**
     * The applied-pill, bottom-sheet and filter-pill listeners do nothing in this view model.
     */
    override fun onAppliedPillClicked(item: FilterObject.FilterItem) {}

    override fun onBottomSheetPillClicked(dialogObject: SearchData.FilterDialogObject) {}

    override fun onFilterPillClicked(filterKey: String?) {}

    /**
     * Runs the button's click action, fires its secondary API calls, then logs the first tracking
     * entry. A payload that fails to parse is sent as a null map.
     */
    override fun autoSuggestActionButtonCardButtonClicked(button: ButtonData?) {
        handleClickActionEvent(button?.clickAction?.actionData)
        button?.secondaryClickActions?.run { ApiCallActionUtils.sendApiCallActions(this) }
        button?.trackingDataList?.getOrNull(0)?.let { actionButtonTrackingData ->
            val tableName = actionButtonTrackingData.tableName
            val commonPayload = actionButtonTrackingData.commonPayload
            // The anonymous TypeToken subclass keeps the generic HashMap type for Gson.
            val type = object : TypeToken<HashMap<String, Any>>() {}.type
            val payloadMap = runCatching {
                Gson().fromJson<HashMap<String, Any>>(commonPayload, type)
            }.getOrNull()
            JumboFacade.sendEventMap(tableName, payloadMap)
        }
    }

    /**
     * Forwarded explicitly to the provider, the same target the class delegation uses.
     */
    override fun handleButtonClickInteraction(data: ActionItemData) {
        snippetInteractionProvider.handleButtonClickInteraction(data)
    }

    /**
     * Implemented by the host screen; it supplies request context and redraws pills after
     * onSuggestedPillClicked.
     */
    interface AutoSuggestInteraction {
        fun notifyPillChanged(index: Int)
        fun notifyPillsUpdated()
        fun getSearchId(): String?
        fun isMapView(): Boolean
    }

    /**
     * Lets the shared snippet provider release its own state together with this view model.
     */
    override fun onCleared() {
        super.onCleared()
        snippetInteractionProvider.onProviderCleared()
    }

    @Suppress("UNCHECKED_CAST")
    fun removeItemFromBlankState(data: TitleRvData) {
        // Finds the first TitleRvData whose non-null text equals the given title's text.
        val currBlankState = blankStateDataProvider.value
        if (currBlankState != null && currBlankState.data != null) {
            val dataList = currBlankState.data as ArrayList<UniversalRvData>
            val index = dataList.indexOfFirst {
                val titleData = (it as? TitleRvData)?.titleData
                titleData?.text != null && titleData.text == data.titleData?.text
            }
            if (index != -1) {
                dataList.removeAt(index)
            }

            // remove_snippet drops the snippet too: the row below its title has moved into the
            // title's place.
            if (index != -1) {
                dataList.removeAt(index)
            }

            // The trimmed list is posted as loading, not success.
            blankStateDataProvider.value = Resource.loading(dataList)
        }
    }

    /**
     * Secondary API calls are sent for every title button; only remove_snippet also publishes a
     * RemoveSnippetEvent carrying the title data.
     */
    override fun titleButtonClicked(data: TitleRvData) {
        val action = data.buttonData?.clickAction?.actionType
        data.buttonData?.secondaryClickActions?.let {
            ApiCallActionUtils.sendApiCallActions(it)
        }
        if (action == "remove_snippet") {
            EventBus.publish(BusEvent(RemoveSnippetEvent, data))
        }
    }

    /**
     * Forwards tab selection straight to the snippet provider.
     */
    override fun onZViewPagerSnippetType2ItemSelected(
        tabId: String, position: String?
    ) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, position)
    }

    /**
     * Blank-state sources chosen by getBlankStateData.
     */
    enum class AUTO_SUGGESTION_BLANK_STATE_TYPE {
        DEFAULT, PREFETCHED_SNIPPETS, PREFETCHED_API, NO_ACTION
    }

}
