/*
 * Reacts to a range bar position change by picking the matching filter item and storing it on the
 * fragment as selectedFilterItem. It shows the item's text in the header and passes this
 * listener's key with the item's key to the filter controller.
 */
package app.search.v14.filter

import app.view.ids.ViewIds
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.zomato.ui.android.rangebar.ZVerticalRangeBar
import com.zomato.ui.lib.atom.ZTextView
import d.k.d.j.e.k.r0
import app.ui.util.`_$_findCachedViewById`

class FilterRangeHeaderListener(
    val key: String,
    val fragment: FilterV14Fragment,
    index: Int,
    val items: List<FilterObject.FilterItem>
) : ZVerticalRangeBar.PositionChangeListener {
    override fun onPositionChanged(position: Int) {
        // Positions are shifted down by one before the lookup, so position 1 asks for the first
        // item, at index 0.
        val filterItem: FilterObject.FilterItem? = r0.H1(items, position - 1)
        fragment.selectedFilterItem = filterItem
        (fragment.`_$_findCachedViewById`(ViewIds.rangeBarHeaderTitle) as ZTextView?)
            ?.let { tv ->
                tv.text = "${filterItem?.textData?.text ?: ""} +"
            }
        // Rating keys are set only when the item and its key exist; the set holds both keys, or
        // one if they are equal.
        filterItem?.key?.let { itemKey ->
            fragment.filterController?.setRatingKeys(hashSetOf(key, itemKey))
        }
    }
}
