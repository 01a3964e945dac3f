/*
 * Receives start and end changes from a vertical range bar. Each value is saved to the fragment's
 * savedRangeStart or savedRangeEnd before onSliderRangeMoved runs with the item list, so that call
 * sees the new bound.
 */
package app.search.v14.filter

import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.android.rangebar.ZVerticalRangeBar

class FilterFirstRangeListener(
    val fragment: FilterV14Fragment,
    index: Int,
    val items: List<FilterObject.FilterItem>,
    container: FilterObject.FilterContainer
) : ZVerticalRangeBar.RangeChangeListener {
    override fun onEndChanged(value: Int) {
        fragment.savedRangeEnd = value
        FilterV14Fragment.onSliderRangeMoved(fragment, items)
    }

    override fun onStartChanged(value: Int) {
        fragment.savedRangeStart = value
        FilterV14Fragment.onSliderRangeMoved(fragment, items)
    }
}
