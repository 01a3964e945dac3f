package app.payments.databinding2.checkout.view

import android.content.Intent
import androidx.lifecycle.Observer
import payments.zomato.paymentkit.paymentszomato.view.PaymentsActivity
import payments.zomato.paymentkit.verification.data.BankVerificationIM
import payments.zomato.paymentkit.verification.view.BankTransferVerificationActivity

/**
 * Opens the bank transfer verification page for the given page data; its result (the
 * "comm_model") comes back to the activity under requestCodeCommModel.
 */
class PaymentStateObserver(private val activity: PaymentsActivity) : Observer<BankVerificationIM> {
    override fun onChanged(t: BankVerificationIM?) {
        if (t == null) return
        val intent = Intent(activity, BankTransferVerificationActivity::class.java)
        intent.putExtra("init_model", t)
        activity.startActivityForResult(intent, activity.requestCodeCommModel)
    }
}
