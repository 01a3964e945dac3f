package app.menucart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.models.CallServerStateData
import com.library.zomato.ordering.menucart.views.MenuFragment

/**
 * Expects a Pair of the server FAB's state map and the state to show.
 */
class MenuServerFabObserver<T>(private val fragment: MenuFragment) : Observer<T> {

    override fun onChanged(o: T) {
        @Suppress("UNCHECKED_CAST")
        val pair = o as Pair<HashMap<String, CallServerStateData>, String>
        fragment.binding.serverFab.setupView(pair.first)
        // The state is set after setupView, so it is looked up among the states just set.
        fragment.binding.serverFab.setState(pair.second, false)
    }
}
