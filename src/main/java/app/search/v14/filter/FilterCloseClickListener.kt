/*
 * Handles a tap on the filter dialog's close control by recording a Closed filter action and then
 * dismissing the fragment.
 */
package app.search.v14.filter

import android.view.View
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker

class FilterCloseClickListener(val fragment: FilterV14Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FilterV14Fragment.trackFilterAction(fragment, FilterV14Tracker.FilterAction.Closed)
        // Dismissing with state loss allowed lets the dialog close even after its state has been
        // saved, instead of throwing.
        fragment.dismissAllowingStateLoss()
    }
}
