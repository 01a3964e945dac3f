/*
 * Restyles the menu toolbar and status bar on every app bar state change, first storing the new
 * state on the fragment. COLLAPSED gets a visible title, white toolbar and status bar, black title
 * and icons, and light status bar mode. Every other state hides the title, makes the toolbar and
 * status bar transparent, turns text and icons white and clears light mode. Both branches touch
 * the same views, so any new toolbar element must be styled in both to stay consistent.
 */
package app.menucart.listeners

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener
import com.zomato.ui.android.utils.ViewUtils
import app.resources3.ResourceUtils
import app.ui.color.StatusBarUtils
import app.view.ids.ColorRes

class MenuAppBarStateListener(private val fragment: MenuFragment) : AppBarStateChangeListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
        // The !! throws NullPointerException on a null state, so the styling below always sees a
        // real state.
        fragment.appBarState = state!!

        // Only COLLAPSED takes this branch; every other state falls to the transparent style
        // below.
        if (state == AppBarStateChangeListener.State.COLLAPSED) {
            with(fragment.binding) {
                toolbarLayout.toolbarTitle.visibility = View.VISIBLE
                toolbar.setBackgroundColor(ResourceUtils.getColorById(ColorRes.sushi_white))
                toolbarLayout.apply {
                    toolbarTitle.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black))
                    toolbarArrowBack.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black))
                    toolbarShareIcon.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black))
                    toolbarBookIcon.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black))
                    toolbarSearchIcon.setTextColor(ResourceUtils.getColorById(ColorRes.sushi_black))
                }
            }
            // Light status bar mode is applied only when the fragment has an activity; the color
            // call below receives the activity as is.
            fragment.activity?.let { StatusBarUtils.setLightStatusBar(it) }
            ViewUtils.setStatusBarColor(fragment.activity, ResourceUtils.getColorById(ColorRes.sushi_white))
        } else {
            with(fragment.binding) {
                toolbarLayout.toolbarTitle.visibility = View.GONE
                toolbar.setBackgroundColor(ResourceUtils.getColorById(ColorRes.color_transparent))
                toolbarLayout.apply {
                    toolbarTitle.setTextColor(ResourceUtils.getColorById(ColorRes.color_white))
                    toolbarArrowBack.setTextColor(ResourceUtils.getColorById(ColorRes.color_white))
                    toolbarShareIcon.setTextColor(ResourceUtils.getColorById(ColorRes.color_white))
                    toolbarBookIcon.setTextColor(ResourceUtils.getColorById(ColorRes.color_white))
                    toolbarSearchIcon.setTextColor(ResourceUtils.getColorById(ColorRes.color_white))
                }
            }
            // Mirrors the collapsed branch: light mode is cleared to go with the transparent
            // status bar.
            fragment.activity?.let { StatusBarUtils.clearLightStatusBar(it) }
            ViewUtils.setStatusBarColor(fragment.activity, ResourceUtils.getColorById(ColorRes.color_transparent))
        }
    }
}
