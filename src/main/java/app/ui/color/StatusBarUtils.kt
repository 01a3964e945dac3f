/*
 * Adjusts an activity window's status bar by toggling the light-status-bar flag, setting a
 * resource color, or making the bar transparent with content laid out beneath it. Each method acts
 * on the window directly and keeps no state of its own. The color setters log any exception
 * instead of throwing it.
 */
package app.ui.color

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger

object StatusBarUtils {

    @JvmStatic
    fun setLightStatusBar(activity: Activity) {
        // The light flag exists only from API 23, so older devices are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            var flags = window.decorView.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.decorView.systemUiVisibility = flags
        }
    }

    @JvmStatic
    fun clearLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window = activity.window
            var flags = window.decorView.systemUiVisibility
            // Clears only the light bit and keeps every other visibility flag set.
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            window.decorView.systemUiVisibility = flags
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun setStatusBarColor(activity: Activity, colorRes: Int) {
        try {
            activity.window.statusBarColor = ResourceUtils.getColorById(colorRes)
        } catch (ex: java.lang.Exception) {
            ZCrashLogger.logExceptionAsync(ex)
        }
    }

    @JvmStatic
    @SuppressLint("NewApi")
    fun makeStatusBarTransparent(activity: Activity) {
        try {
            // Replaces all existing visibility flags, which also drops any light-status-bar bit
            // set earlier.
            activity.window.decorView.systemUiVisibility =
                (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = android.graphics.Color.TRANSPARENT
        } catch (ex: java.lang.Exception) {
            ZCrashLogger.logExceptionAsync(ex)
        }
    }

}
