/*
 * Passes each footer, null included, to showDialog on the fragment's listener; if the reference is
 * unset or cleared, the footer is dropped.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import app.address.model.MapFooterData
import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class SearchResultObserver(
  val fragment: LocationSearchFragment,
) : Observer<MapFooterData?> {

  override fun onChanged(footer: MapFooterData?) {
    fragment.listenerRef?.get()?.showDialog(footer)
  }
}
