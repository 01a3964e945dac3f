package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.zomato.commons.network.LoadState

/**
 * Forwards a non-null load state to the view model while the fragment is added.
 */
class LoadStateObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // Both a null pair and a null load state are dropped; the first element is passed through
        // to the view model unchanged.
        val pair = data as Pair<Int, LoadState?>? ?: return
        val loadState = pair.second ?: return
        if (fragment.isAdded) {
            fragment.viewModelRef?.get()?.updateLoadState(loadState, pair.first)
        }
    }
}
