/*
 * Hosts the OTP verification screen. On first creation it reads the phone number and verification
 * type from its launch intent and places an OTPVerificationFragment in the root container. For
 * payment verification it also forwards a gateway ID and a transaction ID. When the phone number
 * is missing, the activity ends at once with RESULT_CANCELED; otherwise the fragment later
 * finishes it with RESULT_OK.
 */
package com.library.tonguestun.faworderingsdk.otp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

class OTPVerificationActivity  : ZToolBarActivity() {

    companion object {

        private val PHONE_NUMBER_BUNDLE_KEY = "PHONE_NUMBER_BUNDLE_KEY"
        private val PAYMENT_PROVIDER_ID_BUNDLE_KEY = "PAYMENT_PROVIDER_ID_BUNDLE_KEY"
        private val TRANSACTION_ID_BUNDLE_KEY = "TRANSACTION_ID_BUNDLE_KEY"

        /** The intent that opens verification of this phone number for this purpose (the PIN screen starts it for a result). */
        fun newInstance(context: Context?, phoneNumber: String, verificationType: VerificationType): Intent =
            Intent(context, OTPVerificationActivity::class.java).apply {
                putExtra(PHONE_NUMBER_BUNDLE_KEY, phoneNumber)
                // The key is a literal rather than a companion constant; verificationType below
                // reads the same string, so the two must stay in step.
                putExtra("VERIFICATION_TYPE_BUNDLE_KEY", verificationType)
            }

    }

    /**
     * This is read from the intent on each access; a missing or non-VerificationType extra falls
     * back to USER_CREATION.
     */
    val verificationType: VerificationType
        get() = intent.getSerializableExtra("VERIFICATION_TYPE_BUNDLE_KEY") as? VerificationType
            ?: VerificationType.USER_CREATION

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_holder)
        setToolbarTitle(ResourceUtils.getString(R.string.title_otp_verification))

        // This runs only on first creation; after recreation the fragment manager restores the
        // existing fragment, so the transaction is skipped.
        if (savedInstanceState == null) {
            val data = intent
            if (data != null) {
                val phoneNumber = data.getStringExtra(PHONE_NUMBER_BUNDLE_KEY)
                if (phoneNumber != null) {
                    if (verificationType == VerificationType.PAYMENT) {
                        // Absent extras become empty strings. Because the fragment's newInstance
                        // checks only for null, it still builds the payment bundle with them.
                        val paymentGatewayID = intent.getStringExtra(PAYMENT_PROVIDER_ID_BUNDLE_KEY) ?: ""
                        val transactionID = intent.getStringExtra(TRANSACTION_ID_BUNDLE_KEY) ?: ""
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.root,
                                OTPVerificationFragment.newInstance(
                                    phoneNumber,
                                    VerificationType.PAYMENT,
                                    paymentGatewayID,
                                    transactionID
                                ),
                                "OTPVerificationFragment"
                            )
                            .commit()
                    } else {
                        supportFragmentManager.beginTransaction()
                            .replace(
                                R.id.root,
                                OTPVerificationFragment.newInstance(phoneNumber, verificationType),
                                "OTPVerificationFragment"
                            )
                            .commit()
                    }
                    // Returning here skips the cancel below.
                    return
                }
            }

            // This is reached when the intent or its phone number is missing, so the caller
            // receives RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }
}
