/*
 * Observes a colour value and repaints the search fragment with it. The value is cast to ColorData
 * and turned into a colour through the fragment's context. The result is stored in
 * pageBackgroundColor and then applied to the root, app bar and sticky header views, so all three
 * match.
 */
package app.map

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import app.view.ids.ColorRes
import app.view.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.searchv14.SearchV14Fragment
import com.zomato.ui.android.sticky.StickyHeadContainer
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0
import app.resources3.ResourceUtils
import app.ui.util.`_$_findCachedViewById`

class SearchColorObserver<T>(val f: SearchV14Fragment) : Observer<T> {
    override fun onChanged(value: T) {
        val data = value as ColorData?
        f.let {
            // Falls back to the sushi_white resource colour when the fragment has no context yet,
            // or when the conversion gives null.
            it.pageBackgroundColor = it.context?.let { context -> r0.W0(context, data) }
                ?: ResourceUtils.getColorById(ColorRes.sushi_white)
            (it.`_$_findCachedViewById`(ViewIds.root) as CoordinatorLayout).setBackgroundColor(
                it.pageBackgroundColor
            )
            (it.`_$_findCachedViewById`(ViewIds.search_app_bar_layout) as AppBarLayout).setBackgroundColor(
                it.pageBackgroundColor
            )
            (it.`_$_findCachedViewById`(ViewIds.stickyHeaderContainer) as StickyHeadContainer).setBackgroundColor(
                it.pageBackgroundColor
            )
        }
    }
}
