package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment

/**
 * Passes the emitted Pair unchanged as the item range to remove.
 */
class MenuTabPairObserver<T>(private val fragment: MenuTabFragment) : Observer<T> {

    override fun onChanged(o: T) {
        fragment.removeItemRange(o as Pair<*, *>)
    }

}
