package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class MenuTabListObserver(private val menuTabFragment: MenuTabFragment) :
    Observer<ArrayList<*>?> {
    override fun onChanged(list: ArrayList<*>?) {
        // A null list leaves the adapter's items untouched.
        if (list != null) {
            menuTabFragment.adapter?.setItems(list)
        }
    }
}
