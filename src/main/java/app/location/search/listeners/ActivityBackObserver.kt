/*
 * Waits until the activity reports the keyboard hidden, then runs SaveAddressBackRunnable for each
 * back event it observes.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity

class ActivityBackObserver(val activity: LocationSearchActivity) : Observer<Void?> {

  override fun onChanged(event : Void?) {
    activity.runAfterKeyboardHidden(SaveAddressBackRunnable(this))
  }
}
