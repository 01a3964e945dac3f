/*
 * Switches the booking screen's toolbar and status bar between two looks as the app bar moves.
 * When the app bar is COLLAPSED, the toolbar is white, the back arrow is dark, the title shows and
 * the status bar is white with the light flag set. In every other state the toolbar and status bar
 * are transparent, the arrow is white and the title is hidden.
 */
package app.booking.links

import android.graphics.Color
import android.view.View
import com.application.zomato.R
import com.application.zomato.infinity.booking.views.InfinityBookingActivity
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener
import com.zomato.ui.android.utils.ViewUtils
import app.ui.color.StatusBarUtils
import app.resources3.ResourceUtils

class AppBarStateListener(private val activity: InfinityBookingActivity) : AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: State?) {
        val binding = activity.binding
        // A null state also takes this branch, so anything short of fully collapsed gets the
        // transparent look.
        if (state != State.COLLAPSED) {
            binding.toolbar.setBackgroundColor(Color.TRANSPARENT)
            binding.toolbarArrowBack.setTextColor(Color.WHITE)
            binding.titleText.visibility = View.GONE
            ViewUtils.setStatusBarColor(activity, R.color.color_transparent)
            // The light status bar flag is cleared while expanded and set again once collapsed.
            StatusBarUtils.clearLightStatusBar(activity)
        } else {
            binding.toolbar.setBackgroundColor(Color.WHITE)
            binding.toolbarArrowBack.setTextColor(ResourceUtils.getColor(R.color.sushi_black))
            binding.titleText.visibility = View.VISIBLE
            ViewUtils.setStatusBarColor(activity, R.color.sushi_color_white)
            StatusBarUtils.setLightStatusBar(activity)
        }
    }
}
