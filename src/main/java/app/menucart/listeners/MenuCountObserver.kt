/*
 * Forwards each observed filter count, null included, unchanged to updateFilterCount on the menu
 * fragment.
 */
package app.menucart.listeners

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.updateFilterCount
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuCountObserver(private val menuFragment: MenuFragment) :
    Observer<Int?> {
    override fun onChanged(integer: Int?) {
        menuFragment.updateFilterCount(integer)
    }
}
