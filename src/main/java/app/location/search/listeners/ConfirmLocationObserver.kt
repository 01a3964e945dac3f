/*
 * Reacts to a confirm-location init model by first showing the host's location prompt, then
 * checking whether the search view is collapsed. If the view is expanded and a user location is
 * known, the location is posted to the search view 200 ms later through LocationRunnable. The view
 * model is always told the collapsed state, whether a location exists, and the location itself.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import app.location.LocationController
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment
import com.zomato.ui.android.utils.ViewUtils

class ConfirmLocationObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(value: T) {
        (value as ConfirmLocationFragment.InitModel?)?.run {
            val listener = fragment.listenerRef?.get()
            listener?.showLocationPrompt(this)
            val location = LocationController.getInstance().getUserLocation().location
            // This counts as expanded when the listener or search view is missing, because the
            // elvis default is false.
            val isCollapsed =
                fragment.listenerRef?.get()?.searchView?.isSearchVisible()?.not()
                    ?: false
            (if (isCollapsed) null else location)?.let {
                LocationSearchFragment.getBinding(fragment).root
                    .postDelayed(LocationRunnable(it, this@ConfirmLocationObserver), 200)
            }
            fragment.viewModelRef?.get()?.showLocation(isCollapsed, location != null, location)
        }
    }

}
