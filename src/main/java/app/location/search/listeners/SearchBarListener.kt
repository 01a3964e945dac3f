/*
 * Turns search bar events into searchLocations calls on the fragment's view model. Clearing sends
 * an empty query and ignores the cleared text. Icon clicks and cancelled searches do nothing.
 */
package app.location.search.listeners

import com.library.zomato.ordering.location.search.ui.LocationSearchFragment
import com.zomato.ui.lib.molecules.VSearchBar

class SearchBarListener(
  val fragment: LocationSearchFragment,
) : VSearchBar.OnTextChangeListener {

  override fun onLeftIconClicked() {
  }

  override fun onSearchCleared(clearedText: String) {
    fragment.viewModelRef?.get()?.searchLocations("")
  }

  override fun onPendingSearchCancelled() {
  }

  override fun onSearchQueried(text: String) {
    fragment.viewModelRef?.get()?.searchLocations(text)
  }
}
