/*
 * Links the collapsing app bar to the billboard styling: each offset change becomes a 0 to 1
 * collapse ratio that sets the overlay's opacity, blends the toolbar icons between fromColor and
 * toColor while the billboard container is visible, and picks the status bar style.
 */
package app.healthy.ui

import android.view.View
import android.widget.FrameLayout
import app.view.ids.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.healthy.view.HealthyMealCustomizationFragment

internal class AppBarOffsetListener(private val fragment: HealthyMealCustomizationFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        val totalScrollRange = appBarLayout.totalScrollRange
        // The offset runs from 0 down to minus the range, so an offset of -150 with a range of 300
        // gives 0.5, and a zero range counts as fully collapsed.
        val ratio = if (totalScrollRange == 0) 1f else Math.abs(i.toFloat()) / totalScrollRange
        fragment.requireView().findViewById<View>(ViewIds.billboard_overlay_view).alpha = ratio
        if (fragment.requireView().findViewById<FrameLayout>(ViewIds.bill_board_container).visibility == View.VISIBLE) {
            fragment.ztoolbar.apply {
                setToolbarIconsColor(
                    fragment.rgbEvaluator.evaluate(
                        ratio,
                        fragment.fromColor,
                        fragment.toColor
                    ) as Int
                )
            }
        }
        // Exactly 0.5 still gives DARK.
        fragment.setStatusBarStyle(
            if (ratio > 0.5f) HealthyMealCustomizationFragment.CurrentStatusBar.LIGHT
            else HealthyMealCustomizationFragment.CurrentStatusBar.DARK
        )
    }
}
