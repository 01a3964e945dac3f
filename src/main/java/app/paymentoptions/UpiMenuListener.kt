/*
 * Handles the saved-UPI popup menu. Removing posts the option's id as "vpa_id" to remove_user_vpa.
 * Loading and then the result are published on the repository's removeUpiResult through
 * RemoveUpiCallback.
 */
package app.paymentoptions

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import okhttp3.FormBody
import paysdk.core.kit.R
import payments.ui.PaymentsSdk as PaymentsApiClient
import app.sections.paymentoption.PaymentOption
import app.payments.kit.utils.network.FormBodyUtils.addParam as addIfNotEmpty
import payments.zomato.network.Resource
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity

class UpiMenuListener(
        val activity: PaymentOptionsActivity,
        val paymentOption: PaymentOption
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {

        when (item.itemId) {
            R.id.action_remove_upi_option -> {
                val repository = activity.viewModel.repository
                val vpaId = paymentOption.id.toString()
                val body = FormBody.Builder().also {
                    addIfNotEmpty(it, "vpa_id", vpaId)
                }.build()
                // Loading is set before enqueueing, so it is in place before RemoveUpiCallback
                // writes the outcome.
                repository.removeUpiResult.value = Resource.loading()
                PaymentsApiClient.getService().removeUserVpa(body).enqueue(RemoveUpiCallback(repository))
            }
        }

        // False is returned for every item, handled or not.
        return false
    }
}
