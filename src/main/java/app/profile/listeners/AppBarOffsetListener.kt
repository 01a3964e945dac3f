/*
 * Turns the app bar's collapse offset into a 0..1 fraction and uses it to restyle the toolbar and
 * status bar as the profile header scrolls. onOffsetChanged passes each offset to
 * OffsetHelper.computeFraction. From that fraction it sets the icon color, title alpha and toolbar
 * background, and it hands the controller a StatusBarConfig built by OffsetHelper. The threshold,
 * logo size and color evaluator live in the companion, so every instance shares them.
 */
package app.profile.listeners

import android.util.Log
import app.nav.StatusBarController
import app.resources3.ColorEvaluator
import app.resources3.ResourceUtils.getColorById
import app.resources3.ResourceUtils.getDimensionPixelOffset
import app.resources3.ResourceUtils.getDimensionPixelSize
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.android.utils.ViewUtils
import kotlin.math.abs

class AppBarOffsetListener(val toolbar : ZToolBar?, val callback : StatusBarController?) : AppBarLayout.OnOffsetChangedListener {
    var verticalOffset = 0
    companion object {
        val helper = OffsetHelper()
        /**
         * Computed once, when the companion initializes. Fading starts once the offset passes this
         * value, which is the screen width divided by 1.8 minus the action bar and status bar
         * heights.
         */
        val scrollThreshold =
            (ViewUtils.getScreenWidth() / 1.8).toInt() - (getDimensionPixelSize(R.dimen.actionbar_primary_height) + ViewUtils.getStatusBarHeight())
        val logoSize = getDimensionPixelOffset(R.dimen.featured_image_logo_dimen)
        val colorEvaluator = ColorEvaluator.create()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        Log.e("testing_app","offset change called")
        this.verticalOffset = verticalOffset
        val fraction = helper.computeFraction(verticalOffset)

        val iconsColor = getColorById(if (fraction > 0.5) R.color.sushi_black else R.color.sushi_white)
        // The title alpha stays 0 until the fraction passes 0.5 and then rises linearly: a
        // fraction of 0.75 gives 0.5, and a fraction of 1 gives 1.
        val foregroundAlpha = (2f * fraction - 1).takeIf { it > 0 } ?: 0f
        // If the evaluator's result is not an Int, the toolbar falls back to plain white.
        val toolbarColor = colorEvaluator.evaluate(
            fraction,
            getColorById(R.color.color_transparent),
            getColorById(R.color.color_white)
        ) as? Int ?: getColorById(R.color.color_white)

        toolbar?.setToolbarTextColor(iconsColor)
        toolbar?.setToolbarIconsColor(iconsColor)
        toolbar?.setBackgroundColor(toolbarColor)
        toolbar?.setTitleAlpha(foregroundAlpha)

        callback?.setStatusBarConfig(helper.createStatusBarConfig(fraction))
    }

    class OffsetHelper() {
        // Share of the logo height scrolled past the threshold, capped at 1
        fun computeFraction(verticalOffset: Int): Float {
            // For example, with a threshold of 300 px and a logo of 100 px, an offset of -350
            // gives a distance of 50 and a fraction of 0.5, while an offset of -200 gives 0.
            val distance = ((abs(verticalOffset) - scrollThreshold)).takeIf { it >= 0 } ?: 0
            val fraction = distance.toFloat() / logoSize
            return if (fraction < 1) fraction else 1f
        }

        fun createStatusBarConfig(fraction: Float): StatusBarConfig {
            val statusBarColor = colorEvaluator.evaluate(
                fraction,
                getColorById(R.color.color_transparent),
                getColorById(R.color.status_bar_color)
            ) as? Int ?: getColorById(R.color.status_bar_color)

            // This switches at the same 0.5 point as the toolbar icon color.
            val statusBarContentColor = if (fraction > 0.5) {
                StatusBarConfig.StatusBarColorType.LIGHT
            } else {
                StatusBarConfig.StatusBarColorType.DARK
            }

            return StatusBarConfig(true, statusBarContentColor, statusBarColor)
        }
    }

}
