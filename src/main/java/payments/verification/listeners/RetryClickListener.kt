/*
 * Forwards a retry tap to the fragment's listener to request verification again.
 */
package payments.verification.listeners

import android.view.View

import com.zomato.library.payments.verification.view.BankTransferVerificationFrag

class RetryClickListener(private val fragment: BankTransferVerificationFrag) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.listener.onVerificationRequested()
    }
}
