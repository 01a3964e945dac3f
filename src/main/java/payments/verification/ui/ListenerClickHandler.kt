package payments.verification.ui

import android.view.View
import payments.zomato.paymentkit.verification.view.BankTransferVerificationFrag

/**
 * Passes the click straight to the fragment's listener (the host shows the transfer instructions),
 * ignoring which view was clicked.
 */
class ListenerClickHandler(private val fragment: BankTransferVerificationFrag) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener.showProgress()
    }
}
