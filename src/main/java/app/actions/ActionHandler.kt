package app.actions

import android.content.Context
import app.library.ordering.core.actions.ActionHandlerHolder
import b3.a0.y
import com.application.zomato.deals.DealTriggerPage
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * The deals screens' entry to the app's click actions: runs an action through the handler that the
 * app registered (nothing happens before one is), and tracks a tap that unlocks a deal.
 */
object ActionHandler {

    @JvmStatic
    fun handleAction(context: Context, actionItemData: ActionItemData) {
        ActionHandlerHolder.handler?.handleAction(context, actionItemData)
    }

    @JvmStatic
    fun trackDealTap(triggerPage: DealTriggerPage, dealId: String, restaurantId: Int) {
        y.F1(triggerPage, dealId, restaurantId)
    }
}
