/*
 * Holds the paging and search state taken from a search response, and routes filter pill taps and
 * filter-dialog results into the inherited filter-key operations. updateBaseData copies the
 * response fields into private backing fields, which plain getters read back, and hands any filter
 * info to setFilterInfo. Pill taps choose which dialog object getFilterDialogObject returns and
 * whether the sheet height is fixed, then open the bottom sheet. Suggested and applied pill taps
 * send a tracking event first, then add or remove the pill's key.
 */
package app.search.filter

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.location.LocationController
import app.search.autosuggest.holders.FilterPillViewHolder
import app.search.v14.filter.FilterDialogCallbacks
import app.search.v14.filter.FilterStateHolder
import app.utils.openBottomsheet
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchData.FilterDialogObject
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem

abstract class BaseSearchFilter : FilterStateHolder(),
    FilterPillViewHolder.FilterPillListener,
    FilterDialogCallbacks {
    private var filterDialogObject: FilterDialogObject? = null
    override fun getFilterDialogObject(): FilterDialogObject? = filterDialogObject

    /**
     * Runs after the superclass constructor, so the dialog object is seeded from whatever filter
     * info exists at construction. It stays null if there is none.
     */
    init {
        filterDialogObject = currentFilterInfo?.filterDialogObject
    }

    private var _postBackParams: String? = null
    private var _hasMore: Boolean = false
    private var _previousSearchParam: String? = null
    private var _searchID: String? = null

    fun getPostBackParams(): String? = _postBackParams
    fun getHasMore(): Boolean = _hasMore

    fun getPreviousSearchParams(): String? = _previousSearchParam

    fun getSearchID(): String? = _searchID

    fun updateBaseData(response: SearchAPIResponse?) {
        _searchID = response?.searchID
        updatePostBackParams(response?.postBackParams)
        _previousSearchParam = response?.previousSearchParams
        // A null response and a null flag both count as no more results.
        updateHasMore(response?.hasMore ?: false)
        // Filter info is replaced only when the response carries it, so a response without it
        // keeps the earlier filters.
        response?.filterInfo?.let { setFilterInfo(it) }
    }

    fun updatePostBackParams(postBackParams: String?) {
        this._postBackParams = postBackParams
    }

    /**
     * Clears only the paging state; the search ID and the previous search params are left as they
     * were.
     */
    fun resetPostBackParams() {
        this._postBackParams = null
        this._hasMore = false
    }

    fun updateHasMore(hasMore: Boolean) {
        this._hasMore = hasMore
    }

    override fun onFilterPillClicked(filterCategoryKey: String?) {
        // Re-read on each tap, so the sheet opens with the latest filter info rather than a dialog
        // object left by an earlier bottom-sheet pill.
        filterDialogObject = currentFilterInfo?.filterDialogObject
        isSheetHeightFixed = true
        openBottomsheet(filterCategoryKey)
    }

    override fun onBottomSheetPillClicked(dialogData: FilterDialogObject) {
        filterDialogObject = dialogData
        isSheetHeightFixed = false
        openBottomsheet(null)
    }

    override fun onSuggestedPillClicked(data: FilterItem) {
        // Tracking runs before the key check, so a pill with a null or empty key is still reported
        // but changes no filters.
        trackFilterItemSelected(data)
        (data.key?.takeIf { it.isNotEmpty() })?.let {
            addFilterKey(it, true)
        }
    }

    override fun onAppliedPillClicked(data: FilterItem) {
        trackFilterItemSelected(data)
        (data.key?.takeIf { it.isNotEmpty() })?.let {
            removeFilterKey(it, true)
        }
    }

    override fun onFiltersAppliedFromDialog(
        appliedKeys: Set<String>,
        removedKeys: Set<String>
    ) {
        // Removal runs before addition, so a key found in both sets goes through the add last.
        removeAllFilters(removedKeys)
        addAllFilters(appliedKeys)
        refreshWithAppliedFilters()
    }

    private var isSheetHeightFixed = true

    /**
     * With this null default, the tab and screen fields in trackFilterItemSelected are both null.
     */
    override fun getFilterTrackingData(): SearchTrackingHelperData? {
        return null
    }

    /**
     * Returns whether the bottom sheet height should be fixed
     */
    override fun shouldFixSheetHeight(): Boolean {
        return isSheetHeightFixed
    }

    /**
     * Returns the max height for the bottom sheet
     */
    override fun getDialogFixedMaxHeight(): Int {
        return 80
    }

    private fun trackFilterItemSelected(filterItem: FilterItem) {
        val tabSubTabId: String? = getFilterTrackingData()?.tabSubTabID
        val screenName: String? = getFilterTrackingData()?.screenName
        val itemCount: String = filterItem.originalSuggestedPosition.toString()
        val itemId: String? = filterItem.key
        val itemTitle: String? = filterItem.textData?.text
        // For applied filters veg and rating this gives "veg,rating"; with none applied it is the
        // empty string.
        val appliedFilters = currentlyAppliedFilters.joinToString(",")

        val analyticsEvent = AnalyticsEvent.newBuilder().apply {
            eventName =  "FilterRailSelected"
            variable1 = tabSubTabId
            variable2 = screenName
            variable3 = ""
            variable4 = LocationController.getCurrentPlace()?.placeId
            variable5 = LocationController.getCurrentPlace()?.placeType
            variable6 =itemCount
            putVariable(7, itemId)
            putVariable(8, itemTitle)
            putVariable(9, "" )
            putVariable(10, appliedFilters )
            putVariable(11, "" )
        }
        JumboFacade.sendTrackingEvent(analyticsEvent.build(), "")
    }

}
