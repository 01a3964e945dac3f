/*
 * A LiveData observer that starts a payment activity for a result each time a value is emitted.
 * kind is fixed at construction and picks one of four targets. Each branch casts the emitted value
 * to a Bundle and receiver to PaymentsActivity. The request code for each branch is read from that
 * activity, so its onActivityResult can tell the flows apart. Any kind other than 0 to 3 throws
 * NullPointerException.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer as s
import payments.zomato.paymentkit.linkpaytm.LinkWalletActivity
import payments.zomato.paymentkit.cylelor.view.CyleLorActivity
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.velsaren.dto.model.PollingData
import payments.zomato.paymentkit.velsaren.view.VPAVerificationActivity
import payments.zomato.paymentkit.verification.data.InitModel
import payments.zomato.paymentkit.webview.PaymentWebviewActivity

// kind selects which activity is started for a result from the received bundle
class ActivityResultObserver<T>(val kind: Int, val receiver: Any) : s<Any> {
    /**
     * A value that is not a Bundle, or a receiver that is not a PaymentsActivity, fails with
     * ClassCastException.
     */
    override fun onChanged(t: Any) {
        when (kind) {
            // Every entry of the bundle is copied as a top-level extra for LinkWalletActivity.
            0 -> {
                val bundle = t as Bundle
                val intent = Intent(receiver as PaymentsActivity, LinkWalletActivity::class.java)
                intent.putExtras(bundle)
                receiver.startActivityForResult(intent, receiver.requestCodeIntentApp)
            }
            // The whole bundle is nested as one "init_bundle" extra instead of being flattened, so
            // CyleLorActivity must unwrap it.
            1 -> {
                val bundle = t as Bundle
                val requestCodePaymentStatus: Int = (receiver as PaymentsActivity).requestCodePaymentStatus
                val context: PaymentsActivity = receiver
                val intent: Intent = Intent(context, CyleLorActivity::class.java)
                intent.putExtra("init_bundle", bundle)
                context.startActivityForResult(intent, requestCodePaymentStatus)
            }
            // Flattened like kind 0, but the result comes back under requestCodeRedirection.
            2 -> {
                val bundle = t as Bundle
                val intent = Intent(receiver as PaymentsActivity, PaymentWebviewActivity::class.java)
                intent.putExtras(bundle)
                receiver.startActivityForResult(intent, receiver.requestCodeRedirection)
            }
            // Only "init_model" and "polling_data" are forwarded, and other keys are dropped. If
            // either key is absent, the cast of null to a non-null type throws
            // NullPointerException.
            3 -> {
                val bundle = t as Bundle
                val activity: Activity = receiver as PaymentsActivity
                val initModel: InitModel = bundle.getSerializable("init_model") as InitModel
                val pollingData: PollingData = bundle.getSerializable("polling_data") as PollingData
                val requestCodeCommModel: Int = receiver.requestCodeCommModel
                val intent: Intent = Intent(activity, VPAVerificationActivity::class.java)
                intent.putExtra("init_model", initModel)
                intent.putExtra("polling_data", pollingData)
                activity.startActivityForResult(intent, requestCodeCommModel)
            }
            else -> throw NullPointerException()
        }
    }
}
