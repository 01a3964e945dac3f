package app.location.search.listeners

import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class ScrollPositionRunnable(
  val fragment: LocationSearchFragment,
  val position: Int?,
) : Runnable {
  override fun run() {
    // A null position does nothing, and a missing adapter is skipped as well.
    if (position != null) {
      val adapter = fragment.adapter
      adapter?.i(position)
    }
  }
}
