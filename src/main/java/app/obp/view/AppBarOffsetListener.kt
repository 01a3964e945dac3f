/*
 * Switches the fragment's header between collapsed and expanded styles as the app bar scrolls. It
 * records the state in appBarState before calling the matching header method, and it runs on every
 * offset change.
 */
package app.obp.view

import com.application.zomato.newRestaurant.obp.ObpBaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener

internal class AppBarOffsetListener(private val fragment: ObpBaseFragment) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val binding = fragment.binding

        val toolbarHeight = binding?.toolbar?.height ?: 0

        // verticalOffset goes negative when scrolling up, and the header collapses once 100 px or
        // less of toolbar remains. For example, height 150 at offset -60 leaves 90. With no
        // binding the height is 0, so it collapses.
        if (toolbarHeight - Math.abs(verticalOffset) <= 100) {
            fragment.appBarState = AppBarStateChangeListener.State.COLLAPSED
            fragment.applyHeaderState()
        } else {
            fragment.appBarState = AppBarStateChangeListener.State.EXPANDED
            fragment.applyDefaultHeader()
        }
    }
}
