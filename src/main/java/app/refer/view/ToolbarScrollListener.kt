package app.refer.view

import app.R
import app.nav.StatusBarController
import app.resources3.ColorEvaluator
import app.resources3.ResourceUtils
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.android.baseClasses.StatusBarConfig
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.android.utils.ViewUtils

class ToolbarScrollListener(
    private val toolbar: ZToolBar?, private val statusBarController : StatusBarController?
) : AppBarLayout.OnOffsetChangedListener {

    companion object{
        /**
         * Scroll distance before fading starts: device height divided by 1.8, minus status bar and
         * action bar height. For example, 1800 / 1.8 = 1000, minus (60 + 140) gives 800.
         */
        private val scrollThreshold = (ViewUtils.getScreenHeight() / 1.8).toInt() - (ViewUtils.getStatusBarHeight() +
                ResourceUtils.getDimensionPixelSize(R.dimen.actionbar_primary_height))
        /**
         * The fade runs across this many pixels once the threshold is passed.
         */
        private val logoDimen =
            ResourceUtils.getDimensionPixelOffset(R.dimen.featured_image_logo_dimen)
        /**
         * Shared by every listener instance, since it is kept in the companion object.
         */
        private val colorEvaluator = ColorEvaluator.create()
    }

    /**
     * The offset i is zero or negative while collapsing, hence the abs below.
     */
    override fun onOffsetChanged(layout: AppBarLayout, i: Int) {
        // Get the scroll value
        var offset = Math.abs(i) - scrollThreshold

        // Make sure that the scroll is used to only fade the toolbar view
        // Any scroll value which causes the offset all to be less than 0 clamps it
        if (offset < 0) {
            // Before the threshold no fade is applied at all.
            offset = 0
        }

        // Calculate percentage of the transition space that is current offset
        // Transition is from 1 to 0 and 0.5 is the threshold to change the icon color
        val percent = (offset.toFloat() / logoDimen).takeIf { it < 1 } ?: 1.0f
        // Above half way the toolbar turns to dark text and icons on its whitening background.
        val color = if (percent > 0.5) ResourceUtils.getColorById(R.color.sushi_black) else ResourceUtils.getColorById(
            R.color.sushi_white
        )

        // Only fade the title to make the transition happen a little quicker
        // Start fading title at 50% scroll percentage and finish at 100%
        var titleAlpha = 2 * percent - 1
        // titleAlpha runs from 0 at 50% to 1 at 100%; for example, 0.75 gives 0.5.
        if (titleAlpha < 0) {
            titleAlpha = 0f
        }

        val evaluatedBgColor = colorEvaluator.evaluate(percent, ResourceUtils.getColorById(android.R.color.transparent), ResourceUtils.getColorById(R.color.color_white))
        // Falls back to solid white if the evaluator does not return an Int.
        val bgColor = if (evaluatedBgColor is Int) evaluatedBgColor else ResourceUtils.getColorById(R.color.color_white)

        // The toolbar is nullable, so every update is skipped when it is missing.
        toolbar?.setToolbarTextColor(color)
        toolbar?.setToolbarIconsColor(color)
        toolbar?.setBackgroundColor(bgColor)
        toolbar?.setTitleAlpha(titleAlpha)

        statusBarController?.let {
            // The status bar fades from transparent to the status bar color in step with the
            // toolbar.
            val evaluatedBgColor = colorEvaluator.evaluate(percent, ResourceUtils.getColorById(android.R.color.transparent), ResourceUtils.getColorById(R.color.status_bar_color))
            val bgColor = if (evaluatedBgColor is Int) evaluatedBgColor else ResourceUtils.getColorById(R.color.status_bar_color)

            // It switches to LIGHT at the same 0.5 point as the icon color change.
            it.setStatusBarConfig(StatusBarConfig(true,
                if(percent > 0.5) StatusBarConfig.StatusBarColorType.LIGHT else StatusBarConfig.StatusBarColorType.DARK
                ,bgColor))
        }
    }
}
