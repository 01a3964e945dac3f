/*
 * Blends the menu header's gradient view between two colors as the app bar scrolls. Each offset
 * change becomes a fraction of the full scroll range. That fraction goes to the evaluator with the
 * start and end colors, and the result becomes the view's background.
 */
package app.menucart.listeners

import android.view.View
import app.resources3.ColorEvaluator
import app.view.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.views.MenuFragment
import kotlin.math.absoluteValue

class AppBarColorListener(
    private val fragment: MenuFragment,
    private val evaluator: ColorEvaluator,
    private val startColor: Int,
    private val endColor: Int
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // The offset is 0 when expanded and negative while collapsing, so |offset| / range runs
        // from 0 to 1; e.g. -150 over a range of 300 gives 0.5. A zero range counts as fully
        // collapsed instead of dividing by zero.
        val progress = if (totalScrollRange == 0) 1f else verticalOffset.toFloat().absoluteValue / totalScrollRange
        val color = evaluator.evaluate(progress, startColor, endColor) as Int
        fragment.binding.headerParent.findViewById<View>(ViewIds.obp_gradient)
            .setBackgroundColor(color)
    }
}
