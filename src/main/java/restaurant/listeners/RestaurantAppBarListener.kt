/*
 * Switches the restaurant fragment's toolbar with the app bar's state: COLLAPSED applies
 * updateToolbarStyle, and any other state calls resetToolbar.
 */
package restaurant.listeners

import com.application.zomato.newRestaurant.view.RestaurantFragment
import com.google.android.material.appbar.AppBarLayout
import com.library.zomato.ordering.nitro.menu.customisation.AppBarStateChangeListener

class RestaurantAppBarListener(private val fragment: RestaurantFragment) :
    AppBarStateChangeListener() {
    override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
        when (state) {
            State.COLLAPSED -> {
                fragment.updateToolbarStyle()
            }
            else -> {
                fragment.resetToolbar()
            }
        }
    }
}
