/*
 * Switches the confirmation screen's theme as its app bar moves. A fully collapsed bar gets the
 * light theme, and any other state, including expanded, idle or null, gets the transparent theme.
 */
package app.infinity.confirmation.handlers

import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener

class AppBarCollapseListener(private val activity: InfinityConfirmationActivity) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
        when (state) {
            AppBarStateChangeListener.State.COLLAPSED -> InfinityConfirmationActivity.applyLightTheme(activity)
            else -> InfinityConfirmationActivity.applyTransparentTheme(activity)
        }
    }
}
