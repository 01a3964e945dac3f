/*
 * Shows each emitted AlertActionData as a dine dialog over the fragment's live activity. A
 * positive button tap sends that button's click action to the fragment's view model.
 */
package app.dine.suborder.cart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.suborderCart.view.DineSuborderCartFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertObserver(val fragment: DineSuborderCartFragment): Observer<AlertActionData> {

    override fun onChanged(model: AlertActionData) {
        if (!fragment.isAdded)
            return
        val activity = fragment.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed)
            // Only "action_pos_button_tap" is acted on. Other action types, and a positive button
            // without click action data, do nothing.
            DineUtils.showDineDialog(activity, model) { actionType, alertData ->
                if (actionType == "action_pos_button_tap") alertData?.postivedialogActionItem?.clickActionItemData?.let {
                    fragment.viewModel?.handleAction(it)
                }
            }
    }
}
