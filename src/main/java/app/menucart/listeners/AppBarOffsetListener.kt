/*
 * Reacts to app bar scrolling on a BaseEDVFragment by turning the scroll position into a 0–1 ratio
 * and styling the toolbar from it. The back arrow colour is blended between the fragment's two
 * colours. The toolbar title swaps with the title and description only at full collapse, and the
 * status bar theme flips at the halfway point.
 */
package app.menucart.listeners

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.views.BaseEDVFragment
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.atom.ZTextView
import app.view.ids.ViewIds
import kotlin.math.abs

class AppBarOffsetListener(private val baseFragment: BaseEDVFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 1 when fully collapsed, or when the app bar cannot scroll at all
        val offsetRatio = if (appBarLayout.totalScrollRange == 0) 1f else {
            // verticalOffset is zero or negative while collapsing, so abs gives the scrolled
            // distance; e.g. an offset of -200 over a range of 400 gives 0.5.
            abs(verticalOffset.toFloat()) / appBarLayout.totalScrollRange
        }
        val toolbarBack = baseFragment.view
            ?.findViewById<ZIconFontTextView>(ViewIds.toolbar_arrow_back)
        if (toolbarBack != null) {
            val newTextColor = baseFragment.rgbEvaluator.evaluate(
                offsetRatio,
                baseFragment.fromColor, baseFragment.toColor
            ) as Int
            toolbarBack.setTextColor(newTextColor)
        }
        val toolbarTitle = baseFragment.view?.findViewById<ZTextView>(ViewIds.toolbar_title)
        toolbarTitle?.setVisibility(if (offsetRatio == 1f) View.VISIBLE else View.GONE)
        val titleZTV = baseFragment.view?.findViewById<ZTextView>(ViewIds.title)
        titleZTV?.setVisibility(if (offsetRatio == 1f) View.GONE else View.VISIBLE)
        val descriptionZTV = baseFragment.view?.findViewById<ZTextView>(ViewIds.description)
        descriptionZTV?.setVisibility(if (offsetRatio == 1f) View.GONE else View.VISIBLE)
        // The test is strict, so at exactly 0.5 the status bar stays DARK and turns LIGHT only
        // past halfway.
        baseFragment.applyStatusBarTheme(
            if (offsetRatio > 0.5f) StatusBarConfig.StatusBarColorType.LIGHT else StatusBarConfig.StatusBarColorType.DARK
        )
    }
}
