/*
 * Switches the detail screen's theme as the app bar changes state: the primary theme once the bar
 * is fully collapsed, and the inverse theme for every other state.
 */
package app.tvshow.detail

import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener
import com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailActivity

class AppBarCollapseListener(val activity: TvShowDetailActivity) :  AppBarStateChangeListener() {

    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        // Expanded and all in-between states fall to the else branch, so only a full collapse
        // gives the primary theme.
        if (state === State.COLLAPSED) {
            TvShowDetailActivity.setPrimaryTheme(activity)
        } else {
            TvShowDetailActivity.setInverseTheme(activity)
        }

    }
}
