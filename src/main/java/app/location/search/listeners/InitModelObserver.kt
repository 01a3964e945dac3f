package app.location.search.listeners

import androidx.lifecycle.Observer
import app.location.LocationController
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

/**
 * Removes the fragment as a location observer and shows the location prompt for a non-null init model.
 */
class InitModelObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        val init = data as ConfirmLocationFragment.InitModel? ?: return
        if (fragment.isAdded) {
            // Unregistering before showing the prompt stops further location updates reaching this
            // fragment.
            LocationController.getInstance().removeLocationObserver(fragment)
            fragment.listenerRef?.get()?.showLocationPrompt(init)
        }
    }
}
