package app.location.search.listeners

import android.location.Location
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import d.k.d.j.e.k.r0

class LocationUpdateRunnable(
  val fragment: LocationSearchFragment,
  val location: Location?,
) :
  Runnable {

  override fun run() {
    // Runs only while the search listener is still held; a cleared reference drops the location.
    fragment.searchListenerRef?.get()?.let {
      r0.V2(it, location, false, 2, null)
    }
  }
}
