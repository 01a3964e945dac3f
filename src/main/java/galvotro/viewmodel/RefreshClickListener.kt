/*
 * Click handler that reloads the order summary through the booking view model's repository,
 * whatever view is passed.
 */
package galvotro.viewmodel

import android.view.View
import app.callbacks3.ClickListener

class RefreshClickListener(val owner : BookingSuccessViewModel): ClickListener {
    override fun onClick(view: View?) {
      owner.repo.loadOrderSummary()
    }

}
