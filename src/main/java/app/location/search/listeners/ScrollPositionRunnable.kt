/*
 * When run, smoothly scrolls the fragment's result list to the position captured at construction.
 */
package app.location.search.listeners

import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class ScrollPositionRunnable(
  val fragment: LocationSearchFragment,
  val position: Int?,
) : Runnable {
  override fun run() {
    // A null position does nothing.
    if (position != null) {
      LocationSearchFragment.getBinding(fragment).recyclerView.smoothScrollToPosition(position)
    }
  }
}
