/*
 * Receives start and end changes from a vertical range bar and stores them in the fragment's
 * rangeStart and rangeEnd. It then calls onRatingRangeMoved with the item list, so that call works
 * from the updated bounds.
 */
package app.search.v14.filter

import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.android.rangebar.ZVerticalRangeBar

class FilterSecondRangeListener(
    val fragment: FilterV14Fragment,
    index: Int,
    val items: List<FilterObject.FilterItem>
) : ZVerticalRangeBar.RangeChangeListener {
    override fun onEndChanged(value: Int) {
        fragment.rangeEnd = value
        FilterV14Fragment.onRatingRangeMoved(fragment, items)
    }

    override fun onStartChanged(value: Int) {
        fragment.rangeStart = value
        FilterV14Fragment.onRatingRangeMoved(fragment, items)
    }
}
