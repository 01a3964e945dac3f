/*
 * Presses back once without condition, then a second time if the save-address container is still
 * visible after the first press.
 */
package app.location.search.listeners

import android.view.View
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class SaveAddressBackRunnable(val owner: ActivityBackObserver) : Runnable {

  override fun run() {
    owner.activity.onBackPressed()
    if (LocationSearchActivity.getBinding(owner.activity).saveAddressContainer.visibility == View.VISIBLE) {
      owner.activity.onBackPressed()
    }
  }
}
