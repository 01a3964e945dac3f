package com.zomato.library.payments.verification.view

import android.view.View

/** The instruction button: asks the host to show the transfer instructions. */
class RetryClickListener(private val fragment: BankTransferVerificationFrag) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.listener.onVerificationRequested()
    }
}
