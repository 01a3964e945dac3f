/*
 * Drives the collapsing header's look from the AppBarLayout scroll offset. It sets the overlay
 * view's alpha and tints the toolbar when the billboard is shown. It also switches the status bar
 * style.
 */
package instructions.listeners

import android.view.View
import app.view.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.instructions.view.InstructionsFragment

class AppBarOffsetListener(
    val fragment: InstructionsFragment
): AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val scrollRange = appBarLayout.totalScrollRange
        // The fraction collapsed runs from 0 to 1. With scrollRange 200 and verticalOffset -100 it
        // gives 0.5. A zero range is treated as fully collapsed (1f), which avoids dividing by
        // zero.
        val progress =
            if (scrollRange == 0) 1f else Math.abs(verticalOffset.toFloat()) / scrollRange.toFloat()
        fragment.requireView().findViewById<View>(ViewIds.billboard_overlay_view).alpha = progress
        if (fragment.isBillBoardContainerVisible()) {
            val color = fragment.rgbEvaluator.evaluate(progress, fragment.fromColor, fragment.toColor) as Int
            fragment.setToolbarSnippetColors(color)
        }
        // Only strictly above half does LIGHT apply, so 0.5 stays DARK.
        fragment.setStatusBarAppearance(if (progress > 0.5f) InstructionsFragment.CurrentStatusBar.LIGHT else InstructionsFragment.CurrentStatusBar.DARK)
    }
}
