/*
 * Passes each non-null cart count to the bottom navigation bar badge; a non-Int value makes the
 * cast throw.
 */
package app.home.location

import androidx.lifecycle.Observer
import com.application.zomato.tabbed.home.HomeActivity

class HomeBadgeCountObserver(private val activity: HomeActivity) : Observer<Any?> {
    override fun onChanged(cartCount: Any?) {
        if (cartCount != null) {
            activity.binding.bottomNavigationBar.setCartCount((cartCount as Int))
        }
    }
}
