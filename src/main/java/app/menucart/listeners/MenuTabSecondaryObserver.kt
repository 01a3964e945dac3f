package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment

/**
 * Passes the emitted Pair unchanged to handleItemsAdded.
 */
class MenuTabSecondaryObserver<T>(private val fragment: MenuTabFragment) : Observer<T> {

    override fun onChanged(o: T) {
        fragment.handleItemsAdded(o as Pair<*, *>)
    }

}
