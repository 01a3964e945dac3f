/*
 * Presses back once for each of three containers (change location, save address, add address) that
 * is visible when its own check runs.
 */
package app.location.search.listeners

import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ContainerBackRunnable(val owner: ContainerBackObserver) : Runnable {
  override fun run() {
    // Each check reads the binding again, so a back press that hides one container can change
    // whether a later check fires.
    if (LocationSearchActivity.getBinding(owner.activity).changeLocationContainer.visibility == View.VISIBLE) {
      owner.activity.onBackPressed()
    }
    if (LocationSearchActivity.getBinding(owner.activity).saveAddressContainer.visibility == View.VISIBLE) {
      owner.activity.onBackPressed()
    }
    if (LocationSearchActivity.getBinding(owner.activity).addAddressContainer.visibility == View.VISIBLE) {
      owner.activity.onBackPressed()
    }
  }
}
