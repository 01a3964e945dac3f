/*
 * Loads each non-null observed list into the menu tab's adapter; a null list, or no adapter yet,
 * leaves the rows untouched.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class MenuTabListObserver(private val menuTabFragment: MenuTabFragment) :
    Observer<ArrayList<UniversalRvData>?> {
    override fun onChanged(list: ArrayList<UniversalRvData>?) {
        if (list != null) {
            menuTabFragment.adapter?.setItems(list)
        }
    }
}
