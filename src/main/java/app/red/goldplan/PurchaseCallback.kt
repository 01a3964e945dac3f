/*
 * Runs the purchase order task for one gold plan and mirrors its progress on the benefit item.
 * onStart highlights and disables the item. A result with code 0 opens the thank-you page with the
 * plan, transaction and subscription IDs. Any other code, or a failure, re-enables the item with a
 * message and refreshes it.
 */
package app.red.goldplan

import android.os.Bundle
import app.analytics2.CrystalAddressKey
import app.banner.Data as PlanActivationData
import app.events.BusEvent
import app.events.EventBus
import app.gold.benefit.item.GoldPlanBenefitType0Data
import app.purchase2.PurchaseOrderTask
import com.application.zomato.red.data.PurchaseOrder

class PurchaseCallback(
    private val viewModel: GoldPlanViewModel,
    private val orderData: GoldPlanBenefitType0Data,
    private val plan: PlanActivationData
) : PurchaseOrderTask() {
    public override fun onSuccess(order: PurchaseOrder) {
        orderData.isHighlighted = false
        if (order.code == 0) {
            orderData.isEnabled = false
            orderData.iconUrl = ""
            val bundle = Bundle()
            bundle.putInt("Plan_Id", plan.planId)
            bundle.putString("Transaction_ID", order.transactionID)
            bundle.putString("Subscription_ID", order.subscriptionId)
            viewModel.pageInteraction?.openThankYouPage(order.thankYouPage, bundle)
        } else {
            orderData.isEnabled = true
            orderData.iconUrl = order.message
            orderData.description = ""
            viewModel.refreshActivationItem(orderData)
            // A non-zero order code also publishes a bus event built with CrystalAddressKey.
            EventBus.publish(BusEvent(CrystalAddressKey))
        }
    }

    public override fun onFailure() {
        orderData.isHighlighted = false
        orderData.isEnabled = true
        // A task failure shows the fixed text "Error!" instead of a server message.
        orderData.iconUrl = "Error!"
        viewModel.refreshActivationItem(orderData)
    }

    override fun onStart() {
        orderData.isHighlighted = true
        orderData.isEnabled = false
        orderData.iconUrl = ""
        viewModel.refreshActivationItem(orderData)
    }
}
