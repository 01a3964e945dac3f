package app.nav

import com.zomato.ui.android.baseClasses.StatusBarConfig

/**
 * Hides the status bar or applies a status bar configuration.
 */
interface StatusBarController {
    fun hideStatusBar()

    /**
     * Configures the status bar of the screen.
     */
    fun setStatusBarConfig(config: StatusBarConfig)
}
