package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import app.location.LocationController

/**
 * Passes each new location to the location controller along with the view model's tag.
 */
class LocationChangedObserver<T>(val fragment: LocationSearchFragment) : Observer<T> {
    override fun onChanged(data: T) {
        // Runs even when the fragment is not added, unlike the other observers here.
        val result = data as ZomatoLocation? ?: return
        // Falls back to an empty tag when the view model is gone, so the result is still
        // processed.
        LocationController.getInstance().let { controller -> controller.updateLocation(result, null, fragment.viewModelRef?.get()?.tag ?: "", false) }
    }
}
