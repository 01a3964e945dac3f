/*
 * Handles the alert's negative button by reporting a non-default negative item's type, with the
 * source, to the listener through onSnackbarAction.
 */
package app.gold.cart

import android.view.View
import app.gold.planview.GoldPlanActionListener
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.zomato.ui.lib.data.action.AlertActionData

class NegativeButtonListener(
    val alertData: AlertActionData,
    val listener: GoldPlanActionListener?,
    val actionData: GoldActionData): View.OnClickListener {
    override fun onClick(v: View?) {
        // A default item, a missing item or a null source sends nothing.
        if (alertData.negativedialogActionItem?.isDefaultAction() == false) {
            actionData.source?.let { listener?.onSnackbarAction(it, alertData.negativedialogActionItem?.type) }
        }
    }
}
