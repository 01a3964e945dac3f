/*
 * Builds extra request headers from a stored consent value. The payment-app headers are sent only
 * when that value is 1.
 */
package payments.ui

import android.content.Context
import payments.checkout.model.country.PaymentAppsConsent

object PaymentAppsHelper {
    var paymentsPreferences: PaymentAppsConsent? = null
    fun getPaymentHeaders(context: Context): Map<String, String> {
        val consent = getPaymentAppsConsent(context)
        // Any other value, including the -1 default, gives an empty map.
        return if (consent == 1) mapOf<String, String>(
            "X-PAYMENTS-UPI-APPS" to SessionHelper.getUpiAppsList(context),
            "X-PAYMENTS-APPS" to SessionHelper.getUpiAppsSummary(context)
        )
        else HashMap()
    }

    fun getPaymentAppsConsent(context: Context): Int {
        val preferences = context.getSharedPreferences("payment_preferences", Context.MODE_PRIVATE)
        // Returns -1 when no consent was ever saved, so no headers are added.
        return preferences.getInt("payment_apps_consent", -1)
    }

}
