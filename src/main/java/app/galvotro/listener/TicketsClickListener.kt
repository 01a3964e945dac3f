/*
 * Handles a ticket-list button tap. A highlighted button runs the repo's highlighted action,
 * otherwise a visible one opens the repo's button action. Highlighted wins when both flags are
 * set, and a button with neither flag does nothing.
 */
package app.galvotro.listener

import android.view.View
import app.cart.payment.ButtonConfig
import app.utils.ActivityUtils
import com.application.zomato.zomaland.viewcontroller.TicketsListActivity

class TicketsClickListener(val parent: TicketsListActivity.ButtonCallback, val item: ButtonConfig) : View.OnClickListener {
  override fun onClick(v: View?) {
    when {
      item.isHighlighted -> parent.owner.repo.onHighlightedButtonClick()
      item.isVisible -> parent.owner.run { ActivityUtils.openAction(this, repo.buttonAction(), null) }
    }
  }
}
