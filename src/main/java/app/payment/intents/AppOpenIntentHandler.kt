/*
 * Builds the Intent that opens PaymentsActivity for an app-based payment. It validates the
 * app-opening data carried by the transaction, then asks PackageManager whether the target package
 * is installed and picks one of two page handles accordingly. Only the installed branch forwards
 * the whole data object, the track id and the flow type.
 */
package app.payment.intents

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import app.payment.intents.contract.AppOpenIntentFactory
import payments.checkout.model.transaction.TransactionData as TransactionData2
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity

class AppOpenIntentHandler : AppOpenIntentFactory {
    override fun createAppOpenIntent(
        context: Context,
        transactionData: TransactionData2
    ): Intent {
        val data = transactionData.intent;

        // Both package name and uri must be non-empty; a null object or an empty value throws
        // RuntimeException instead of returning an Intent.
        if (data == null
            || TextUtils.isEmpty(data.packageName)
            || TextUtils.isEmpty(data.uri)
        ) {
            throw RuntimeException("[CRASH] intent app opening data not sent")
        }

        val packageName = data.packageName
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so that
        // exception is turned into false rather than propagated.
        val hasAppInstalled = try {
            context.applicationContext.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        return if (hasAppInstalled) {
            val intent = Intent(context, PaymentsActivity::class.java)
            intent.putExtra("handle", "page_intent_app")

            intent.putExtra("page_data", data)
            intent.putExtra("track_id", transactionData.trackId)
            intent.putExtra("flow_type", transactionData.flowType)
            intent
        } else {
            // This page gets only a text payload with the suffix appended directly, with no space:
            // for example, package "a.b" yields "a.bapp not present".
            val intent = Intent(context, PaymentsActivity::class.java)
            intent.putExtra("handle", "page_intent_app_not_present")

            intent.putExtra(
                "page_data",
                data.packageName + "app not present"
            )
            intent
        }
    }
}
