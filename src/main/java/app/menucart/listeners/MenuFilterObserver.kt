/*
 * Passes each emitted filter search data, which may be null, to the tab fragment to update its
 * sticky header padding.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.menucart.views.MenuTabFragment

class MenuFilterObserver<T>(private val fragment: MenuTabFragment) : Observer<T> {

    override fun onChanged(o: T) {
        MenuTabFragment.updateStickyHeaderPadding(fragment, o as MenuFilterSearchData?)
    }

}
