/*
 * Recomputes the map's top padding whenever the observed view's top edge moves, so map content
 * stays clear of the status bar and the space below it.
 */
package app.map

import android.view.View
import app.resources3.ResourceUtils
import app.view.ids.DimenRes
import com.library.zomato.ordering.searchv14.SearchMapFragment
import com.zomato.ui.android.utils.ViewUtils

class MapLayoutChangeListener(private val fragment: SearchMapFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Layout passes that leave the top edge unchanged do nothing.
        if (oldTop != top) {
            val topMargin = ViewUtils.getStatusBarHeight()
            // Example: a 72 px status bar, a size_32 of 96 px and a top of 40 px give 72 + 96 − 40
            // = 128 px of padding.
            val topPadding = topMargin + ResourceUtils.getDimensionPixelSize2(DimenRes.size_32) - top
            SearchMapFragment.updateMapPadding(fragment, true, 0.0f, topPadding)
        }
    }
}
