/*
 * Ignores null models; for each other model it calls ensureFragmentsAdded and then
 * showLocationPrompt on the activity.
 */
package app.location.search.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.location.search.ui.LocationSearchActivity
import com.library.zomato.ordering.order.address.v2.views.ConfirmLocationFragment

class ConfirmLocationObserver2(
  val activity: LocationSearchActivity,
) : Observer<ConfirmLocationFragment.InitModel?> {

  override fun onChanged(model: ConfirmLocationFragment.InitModel?) {
    if (model == null) {
      return
    }
    // Runs before showLocationPrompt, so the prompt is shown only after this step.
    activity.ensureFragmentsAdded()
    activity.showLocationPrompt(model)
  }
}
