package app.common.view.utils.ext.helpers

import android.view.View
import android.view.Window
import app.ui.util.ViewUtils2 as RowViews

/** Window and background helpers of the full-screen video player. */
object ViewUtils2 {

    /** Hides the status and navigation bars (sticky immersive: a swipe shows them for a moment). */
    @JvmStatic
    fun hideSystemBars(window: Window) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /** A round background of the colour with a stroke of the given colour and width. */
    @JvmStatic
    fun setBackgroundWithStroke(view: View?, bgColor: Int, strokeColor: Int, strokeWidth: Int) =
        RowViews.applyBorderStyle(view, bgColor, strokeColor, strokeWidth)
}
