/*
 * Passes each emitted pair of list items to the tab fragment's removeItemRange; the unchecked cast
 * verifies only that the emission is a Pair.
 */
package app.menucart.listeners

import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class MenuTabPairObserver<T>(private val fragment: MenuTabFragment) : Observer<T> {

    override fun onChanged(o: T) {
        @Suppress("UNCHECKED_CAST")
        MenuTabFragment.removeItemRange(fragment, o as Pair<UniversalRvData, UniversalRvData>)
    }

}
