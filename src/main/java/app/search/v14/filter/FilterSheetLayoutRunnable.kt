/*
 * Sizes the filter bottom sheet from the fragment's maximum height, using it as the peek height of
 * the parent's sheet behavior and as the root view's height. It then passes the parameter list and
 * range bar layout to r0.E3 with 0.
 */
package app.search.v14.filter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.view.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.searchv14.filterv14.FilterV14Fragment
import com.zomato.ui.android.utils.ViewUtils
import d.k.d.j.e.k.r0
import app.ui.util.`_$_findCachedViewById`

class FilterSheetLayoutRunnable(val fragment: FilterV14Fragment, val rootLayoutView: View) :
    Runnable {
    override fun run() {
        val bottomSheetHeight = FilterV14Fragment.getSheetMaxHeight(fragment)
        // The root view must already have a parent view, or the cast fails.
        // BottomSheetBehavior.from throws if that parent has no bottom sheet behavior.
        val parent = rootLayoutView.parent as View
        BottomSheetBehavior.from(parent)?.setPeekHeight(bottomSheetHeight)
        ViewUtils.setViewHeight(rootLayoutView, bottomSheetHeight)
        r0.E3(fragment.`_$_findCachedViewById`(ViewIds.paramDataRV) as RecyclerView, 0)
        r0.E3(fragment.`_$_findCachedViewById`(ViewIds.rangeBarLayout), 0)
    }
}
