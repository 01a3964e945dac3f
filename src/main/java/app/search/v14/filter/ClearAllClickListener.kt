/*
 * Handles a tap on clear all: it records a ClearAll action, tells the fragment's filter config
 * that clear all was clicked, then dismisses the fragment, allowing state loss.
 */
package app.search.v14.filter

import android.view.View
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker.FilterAction

internal class ClearAllClickListener(private val fragment: FilterV14Fragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        FilterV14Fragment.trackFilterAction(fragment, FilterAction.ClearAll)
        fragment.filterConfig?.onFilterDialogClearAllClicked()
        fragment.dismissAllowingStateLoss()
    }
}
