/*
 * Defers ContainerBackRunnable until the activity reports the keyboard hidden, so its container
 * checks run after that.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ContainerBackObserver(val activity: LocationSearchActivity) :
  Observer<Void?> {

  override fun onChanged(event : Void?) {
    activity.runAfterKeyboardHidden(ContainerBackRunnable(this))
  }
}
