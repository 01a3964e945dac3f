/*
 * Handles a tap on the filter apply button: it first records an Apply action for the fragment,
 * then asks the fragment's filter controller, if it has one, to apply the filters.
 */
package app.search.v14.filter

import android.view.View
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker.FilterAction

internal class ApplyClickListener(private val fragment: FilterV14Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FilterV14Fragment.trackFilterAction(fragment, FilterAction.Apply)
        fragment.filterController?.applyFilters()
    }
}
