/*
 * Passes each emitted pair of an Int and a list of items to the tab fragment's handleItemsAdded;
 * the unchecked cast verifies only that the emission is a Pair.
 */
package app.menucart.listeners

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class MenuTabSecondaryObserver<T>(private val fragment: MenuTabFragment) : Observer<T> {

    override fun onChanged(o: T) {
        @Suppress("UNCHECKED_CAST")
        MenuTabFragment.handleItemsAdded(fragment, o as Pair<Int, List<UniversalRvData>>)
    }

}
