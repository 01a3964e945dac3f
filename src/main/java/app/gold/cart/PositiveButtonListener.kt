/*
 * Handles the alert's positive button by reporting a non-default positive item's type, with the
 * source, to the listener through onSnackbarAction.
 */
package app.gold.cart

import android.view.View
import app.gold.planview.GoldPlanActionListener
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.zomato.ui.lib.data.action.AlertActionData

class PositiveButtonListener(
    val alertData: AlertActionData,
    val listener: GoldPlanActionListener?,
    val actionData: GoldActionData) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A default item, a missing item or a null source sends nothing.
        if (alertData.postivedialogActionItem?.isDefaultAction() == false) {
            actionData.source?.let { listener?.onSnackbarAction(it, alertData.postivedialogActionItem?.type) }
        }
    }
}
