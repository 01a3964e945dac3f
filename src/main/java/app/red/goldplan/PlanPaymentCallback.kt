/*
 * Handles the response to a gold plan activation request for one benefit item, orderData. On
 * failure the item is re-enabled and unhighlighted. On a success status the plan is either sent to
 * the cart or bought directly through a PurchaseCallback task. Any other status puts the server
 * message on the item. Every path that passes the pageInteraction check ends by passing the item
 * to updateActivationItem.
 */
package app.red.goldplan

import android.os.AsyncTask
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.banner.GoldActivationData
import app.callback3.Callback
import app.gold.benefit.item.GoldPlanBenefitType0Data

class PlanPaymentCallback(
    private val viewModel: GoldPlanViewModel,
    private val orderData: GoldPlanBenefitType0Data,
    private val source: String
) : Callback<GoldActivationData?> {

    override fun onFailure(e: Throwable?) {
        if (viewModel.pageInteraction == null) {
            return
        }
        orderData.isHighlighted = false
        orderData.isEnabled = true
        viewModel.notifyPropertyChanged(360)
        viewModel.notifyPropertyChanged(145)
        viewModel.updateActivationItem(orderData)
    }

    override fun onSuccess(t: GoldActivationData?) {
        val res = t as GoldActivationData
        if (viewModel.pageInteraction == null) {
            return
        }
        if (res.status.equals("success", ignoreCase = true)) {
            orderData.isHighlighted = false
            orderData.isEnabled = false
            orderData.iconUrl = ""
            // A showCart of exactly 1 sends the plan to the cart; any other value starts the
            // purchase here instead.
            if (res.data.showCart == 1) {
                viewModel.openCart(
                    res.data.planId,
                    res.data.amount,
                    res.data.isActivationCodeApplied,
                    true
                )
            } else {
                // The form body carries the user's details and the plan values as strings, so
                // amount and the activation-code flag go through toString.
                val params: HashMap<String, String> = HashMap()
                params["phone"] = res.data.user.phone
                params["name"] = res.data.user.name
                params["email"] = res.data.user.email
                params["vat_number"] = res.data.user.vatNumber
                params["plan_id"] = res.data.planId.toString()
                params["amount"] = res.data.amount.toString()
                params["is_activation_code_applied"] = res.data.isActivationCodeApplied.toString()
                val callback = PurchaseCallback(viewModel, orderData, res.data)
                callback.formBuilder = OrderUtils.buildFormBody(params)
                callback.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                callback.orderType = 0
            }
            // A success is tracked with an empty message and both flags set to true.
            AnalyticsEvents.trackActivationCodeApplied(
                source,
                "",
                true,
                true,
                viewModel.trackingData
            )
        } else {
            orderData.isHighlighted = false
            orderData.isEnabled = true
            // On a non-success status the server message goes into iconUrl, the same field the
            // success path clears to an empty string.
            orderData.iconUrl = res.message
            AnalyticsEvents.trackActivationCodeApplied(
                source,
                res.message,
                false,
                true,
                viewModel.trackingData
            )
        }
        viewModel.updateActivationItem(orderData)
    }
}
