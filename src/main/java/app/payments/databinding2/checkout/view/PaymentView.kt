package app.payments.databinding2.checkout.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.utility.datakitutils.response.PackageIntentData

/**
 * Opens the payment app that the page data names (its uri, in its package); the app's result code
 * comes back to the activity under requestCodeIntentApp. When that app is not installed, the
 * payment cannot start and the page finishes as failed.
 */
class PaymentView(private val activity: PaymentsActivity) : Observer<PackageIntentData> {
    override fun onChanged(t: PackageIntentData?) {
        if (t == null) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(t.uri))
        if (!t.packageName.isNullOrEmpty()) {
            intent.setPackage(t.packageName)
        }
        try {
            activity.startActivityForResult(intent, activity.requestCodeIntentApp)
        } catch (e: ActivityNotFoundException) {
            PaymentsActivity.forwardFailure(activity, Intent())
        }
    }
}
