/*
 * LiveData observer that ignores the emitted value, so any emission, null included, triggers the
 * close.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import app.resources3.KeyboardPaddingHelper
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

/**
 * Hides the keyboard and closes the search.
 */
class ActivityCloseObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        KeyboardPaddingHelper.hideSoftKeyboard(fragment.activity)
        // Nothing happens if the listener reference was cleared or has no search view.
        fragment.listenerRef?.get()?.searchView?.handleBack()
    }

}
