/*
 * Opens the search sheet through the communicator with each emitted value cast to
 * SearchBottomSheetColorConfig. A null value passes through, and any other type throws
 * ClassCastException.
 */
package app.menucart.listeners

import androidx.lifecycle.Observer as s
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.menucart.views.MenuFragment

class MenuSearchColorObserver<T>(private val fragment: MenuFragment) : s<Any?> {
    override fun onChanged(value: Any?) {
        fragment.communicator.openSearchSheet(value as SearchBottomSheetColorConfig?)
    }
}
