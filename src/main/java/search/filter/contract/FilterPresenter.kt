/*
 * Holds the filter selection contract: it receives item toggle and selection events, exposes the
 * selected keys, replaces the keys of each slider group and applies the result.
 */
package search.filter.contract

import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject.FilterItem

interface FilterPresenter : ToggleListener<FilterItem>, SelectionToggleListener<FilterItem>{

    fun applyFilters()

    fun getSelectedKeys(): Set<String>

    fun removeKeys(keys: List<String>)

    fun setDiscountKeys(keys: HashSet<String>)

    fun setSliderKeys(keys: HashSet<String>)

    fun setRatingKeys(keys: HashSet<String>)

}
