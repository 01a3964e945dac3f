package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * Expects a Pair of the server FAB's item map and the key to select.
 */
class MenuServerFabObserver<T>(private val fragment: MenuFragment) : Observer<T> {

    override fun onChanged(o: T) {
        @Suppress("UNCHECKED_CAST")
        val pair = o as Pair<HashMap<String, String>, String>
        fragment.binding.serverFab.setupView(pair.first)
        // Selection comes after setupView, so the key is looked up among the items just set.
        fragment.binding.serverFab.selectItem(pair.second, false)
    }
}
