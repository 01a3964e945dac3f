/*
 * Drives the customization screen's collapsing header from app bar offsets. The scrolled fraction
 * sets the billboard overlay's alpha and picks a blended close-icon color from the fragment's
 * evaluator and colors. It also chooses the status bar style.
 */
package app.menucart.listeners

import android.view.View
import app.view.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment
import com.library.zomato.ordering.menucart.views.CDMenuCustomizationFragment.CurrentStatusBar
import kotlin.math.absoluteValue

class CustomizationScrollListener(
    private val fragment: CDMenuCustomizationFragment
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // The fraction is |offset| / range: 0 when expanded, 1 when collapsed; e.g. -90 over 180
        // gives 0.5. A zero range counts as fully collapsed.
        val alpha = if (totalScrollRange == 0) 1f else verticalOffset.toFloat().absoluteValue / totalScrollRange

        // requireView throws if the fragment has no view, so offsets must only arrive while its
        // view exists.
        fragment.requireView().findViewById<View>(ViewIds.billboard_overlay_view).alpha = alpha

        val color = fragment.rgbEvaluator.evaluate(alpha, fragment.fromColor, fragment.toColor) as Int
        fragment.crossIcon?.setTextColor(color)
        // Only values above 0.5 switch to LIGHT; exactly 0.5 stays DARK.
        fragment.setStatusBarStyle(
            if (alpha > 0.5f) CurrentStatusBar.LIGHT else CurrentStatusBar.DARK)
    }
}
