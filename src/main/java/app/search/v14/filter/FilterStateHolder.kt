/*
 * Keeps search filter state in a ViewModel: the applied filter keys, the active filter list key,
 * the latest filter info and two optional query parameter maps. Callers change it through the add,
 * remove, set and clear methods, and getPostBodyMap turns it into a request body map. Only
 * addFilterKey and removeFilterKey can trigger refreshWithAppliedFilters, which does nothing here
 * unless a subclass overrides it.
 */
package app.search.v14.filter

import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.searchv14.data.SearchData
import d.k.d.j.e.k.r0
import app.resources3.ListUtils

open class FilterStateHolder : ViewModel() {
    private val _currentlyAppliedFilters = mutableSetOf<String>()
    private var _currentFilterListKey: String = ""
    private var _filterInfo: SearchData.FilterInfo? = null
    private val _postFilterMap = hashMapOf<String, Any>()
    private var _extraQueryParamsMap: HashMap<String, String>? = null
    private var _deeplinkQueryParamsMap: HashMap<String, String>? = null

    /**
     * Returns the live backing set, not a copy, so later changes to the holder show through it.
     */
    val currentlyAppliedFilters: Set<String>
        get() = _currentlyAppliedFilters

    val currentFilterInfo: SearchData.FilterInfo?
        get() = _filterInfo

    val currentFilterListKet: String
        get() = _currentFilterListKey

    val extraQueryParamsMap: HashMap<String, String>?
        get() = _extraQueryParamsMap

    open fun refreshWithAppliedFilters() { }

    open fun removeFilterKey(key: String, notify: Boolean = false) {
        _currentlyAppliedFilters.remove(key)
        if (notify) {
            refreshWithAppliedFilters()
        }
    }

    fun removeAllFilters(removedKeys: Set<String>) {
        _currentlyAppliedFilters.removeAll(removedKeys)
    }

    open fun addFilterKey(key: String, notify: Boolean = false) {
        _currentlyAppliedFilters.add(key)
        if (notify) {
            refreshWithAppliedFilters()
        }
    }

    fun addAllFilters(appliedKeys: Set<String>) {
        _currentlyAppliedFilters.addAll(appliedKeys)
    }

    fun clearAllFilters() {
        _currentlyAppliedFilters.clear()
    }

    /**
     * Deeplink parameters are cleared first. Applied keys are rebuilt only when railFilters is
     * non-empty: rails a (applied), b (not applied) and c (applied, no key) give {a}. Otherwise
     * the previous keys and list key stay.
     */
    fun setFilterInfo(filterInfo: SearchData.FilterInfo?) {
        _deeplinkQueryParamsMap = null
        _filterInfo = filterInfo
        if (!ListUtils.isNullOrEmpty(filterInfo?.railFilters)) {
            val set =
                filterInfo?.railFilters?.filter { it.isApplied }?.mapNotNull { it.key }?.toSet()
            setStrippedFilterInfo(
                SearchData.StrippedFilterInfo(
                    filterInfo?.filterListKey ?: "",
                    set ?: setOf()
                )
            )
        }
    }

    /**
     * The set passed here is a copy, so later changes to the holder do not show through it.
     */
    fun createStrippedFilter(): SearchData.StrippedFilterInfo {
        return SearchData.StrippedFilterInfo(_currentFilterListKey, _currentlyAppliedFilters.toSet())
    }

    fun setStrippedFilterInfo(strippedFilterInfo: SearchData.StrippedFilterInfo?) {
        // A null argument resets the list key and leaves the applied set empty.
        _currentFilterListKey = strippedFilterInfo?.filterKey ?: ""
        _currentlyAppliedFilters.clear()
        strippedFilterInfo?.filterSet?.takeIf(Collection<*>::isNotEmpty)?.also {
            _currentlyAppliedFilters.addAll(it)
        }
    }

    fun getPostBodyMap(): HashMap<String, Any> {
        // The same map instance is cleared and returned on every call, so a map returned earlier
        // changes too.
        _postFilterMap.clear()
        // The live applied set itself is stored under the list key; extra parameters are handed to
        // r0.q before deeplink parameters.
        _postFilterMap[_currentFilterListKey] = _currentlyAppliedFilters
        r0.q(_postFilterMap, _extraQueryParamsMap)
        r0.q(_postFilterMap, _deeplinkQueryParamsMap)
        return _postFilterMap
    }

    fun setExtraQueryParams(queryParamsMap: HashMap<String, String>?) {
        _extraQueryParamsMap = queryParamsMap
    }

    fun setDeeplinkQueryParams(queryParamsMap: HashMap<String, String>?) {
        _deeplinkQueryParamsMap = queryParamsMap
    }
}
