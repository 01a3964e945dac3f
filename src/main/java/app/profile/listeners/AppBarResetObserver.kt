/*
 * Observer that acts only when it receives false. It then resets the profile app bar's coordinator
 * behavior and, if a pull-to-refresh has set isDataLoaded, plays the refresh audio. Null and true
 * values are ignored.
 */
package app.profile.listeners

import androidx.lifecycle.Observer as s
import com.application.zomato.R
import com.application.zomato.user.profile.views.ProfileFragment
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

class AppBarResetObserver<T>(private val fragment : ProfileFragment) : s<T> {
    override fun onChanged(t: T?) {
        // T must be a Boolean at runtime, or this cast throws.
        val collapse: Boolean? = t as Boolean?
        if (collapse != null && !collapse) {
            val appBarLayout = fragment.viewBinding?.root?.findViewById<AppBarLayout>(R.id.app_bar_layout)
            // Only children of a CoordinatorLayout carry CoordinatorLayout.LayoutParams with a
            // behavior, so other parents are skipped.
            if (appBarLayout?.getParent() is CoordinatorLayout) {
                val params = appBarLayout?.getLayoutParams()
                (params as? CoordinatorLayout.LayoutParams?)?.behavior = AppBarLayout.Behavior()
            }
            // The refresh sound plays once per pull, since the flag is cleared right after.
            if (fragment.isDataLoaded) {
                fragment.pullToRefreshHelper.playAudio()
                fragment.isDataLoaded = false
            }
        }
    }
}
