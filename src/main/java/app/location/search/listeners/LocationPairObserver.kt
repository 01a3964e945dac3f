/*
 * Passes each title pair, null included, to the search view behind the fragment's listener
 * reference; a missing link silently drops it.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class LocationPairObserver(
  val fragment: LocationSearchFragment,
) :
  Observer<Pair<String?, String?>?> {

  override fun onChanged(pair: Pair<String?, String?>?) {
    fragment.listenerRef?.get()?.searchView?.showTitles(pair)
  }
}
