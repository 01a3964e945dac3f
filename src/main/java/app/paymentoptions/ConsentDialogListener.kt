/*
 * Reacts to the payment-apps consent dialog. Declining stores 0 under "payment_apps_consent" and
 * rebuilds the option list, while confirming hands off to giveConsent. Each path dismisses the
 * dialog and records a tracking event.
 */
package app.paymentoptions

import android.content.Context
import app.tracking3.PaymentTracking
import app.layouts.binding.dialog.ConfirmationDialog
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsActivity

class ConsentDialogListener(val owner: PaymentOptionsActivity.Owner) : ConfirmationDialog.Callback {
    override fun onBackDeclined(dialog: ConfirmationDialog) {
        val viewModel = owner.activity.viewModel

        val editor = viewModel.app.getSharedPreferences("payment_preferences", Context.MODE_PRIVATE).edit()
        editor.putInt("payment_apps_consent", 0)
        editor.apply()
        // The list is rebuilt from the last loaded payment methods; when there is no data yet, it
        // is set to null.
        viewModel.optionsList.value =
            viewModel.paymentMethodsSource.value?.data?.let { viewModel.optionsListCurator.buildOptionItems(it) }

        dialog.dismiss()
        PaymentTracking.trackEvent("SDKPaymentAppsConsentDenied")
    }

    override fun onBackConfirmed(dialog: ConfirmationDialog) {
        owner.activity.viewModel.giveConsent()
        dialog.dismiss()
        PaymentTracking.trackEvent("SDKPaymentAppsConsentConfirmPopup")
    }
}
