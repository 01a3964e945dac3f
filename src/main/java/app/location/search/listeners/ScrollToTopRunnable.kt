/*
 * Jumps the owner fragment's list to its first item without animation; SearchListObserver posts it
 * after each list update.
 */
package app.location.search.listeners

import com.library.zomato.ordering.location.search.ui.LocationSearchFragment

class ScrollToTopRunnable(
  val owner: SearchListObserver,
) : Runnable {

  override fun run() {
    LocationSearchFragment.getBinding(owner.fragment).recyclerView.scrollToPosition(0)
  }
}
