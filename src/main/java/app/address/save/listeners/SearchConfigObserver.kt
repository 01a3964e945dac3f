/*
 * Launches location search for a result with each non-null starter config emitted, going through
 * the fragment's communicator. A null config launches nothing.
 */
package app.address.save.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.order.address.v2.views.SaveAddressFragment

class SearchConfigObserver<T>(private val fragment: SaveAddressFragment) :
    Observer<LocationSearchActivityStarterConfig?> {
    override fun onChanged(value: LocationSearchActivityStarterConfig?) {
        value?.let { fragment.requireCommunicator().launchLocationSearchForResult(it) }
    }
}
