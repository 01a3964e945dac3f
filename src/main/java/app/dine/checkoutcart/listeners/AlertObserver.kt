package app.dine.checkoutcart.listeners

import androidx.lifecycle.Observer
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.dine.checkoutCart.view.DineCheckoutCartFragment
import com.zomato.ui.lib.data.action.AlertActionData

class AlertObserver(
    val fragment: DineCheckoutCartFragment
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        val alertData = value as AlertActionData
        val activity = if (fragment.isAdded) fragment.activity else null
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            // The callback runs after an interaction, so the alert is reported as displayed at
            // that point.
            DineUtils.showDineDialog(activity, alertData) { firstInteraction, secondInteraction, _ ->
                fragment.viewModel?.onAlertDisplayed(alertData)
                // When both interactions are set, the first one wins.
                val clickAction = firstInteraction ?: secondInteraction
                clickAction?.let {
                    fragment.viewModel?.handleActionItem(it)
                }
            }
        }
    }
}
