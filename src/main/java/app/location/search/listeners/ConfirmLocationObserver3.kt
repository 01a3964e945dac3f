package app.location.search.listeners

import android.location.Location
import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.android.utils.ViewUtils

/**
 * Shows the location prompt for a non-null init model, otherwise lets the host's search view handle back,
 * then passes the location on after a short delay.
 */
class ConfirmLocationObserver3<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // A null pair is ignored; the unchecked cast throws if the value is not a Pair.
        val pair = data as Pair<ConfirmLocationFragment.InitModel?, Location?>? ?: return
        if (fragment.isAdded) {
            if (pair.first != null) {
                // The double-bang is safe because the first element was just checked non-null.
                fragment.listenerRef?.get()?.showLocationPrompt(pair.first!!)
            } else {
                fragment.listenerRef?.get()?.searchView?.handleBack()
            }
            // The location is passed on 200 ms later so the prompt or back handling above runs
            // first; the runnable re-checks that the fragment is added.
            LocationSearchFragment.getBinding(fragment).root.postDelayed(LocationAvailableRunnable(pair, this), 200)
        }
    }
}
