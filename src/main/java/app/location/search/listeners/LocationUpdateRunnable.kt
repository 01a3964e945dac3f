/*
 * When run, hands the captured location to the fragment's view model, if it is still reachable,
 * with the compass-intended flag set to false.
 */
package app.location.search.listeners

import android.location.Location
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class LocationUpdateRunnable(
  val fragment: LocationSearchFragment,
  val location: Location?,
) :
  Runnable {

  override fun run() {
    fragment.viewModelRef?.get()?.let {
      it.setCurrentLocation(location, false)
    }
  }
}
