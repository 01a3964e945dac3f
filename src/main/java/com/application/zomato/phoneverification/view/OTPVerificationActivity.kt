/*
 * Hosts the OTP verification screen. start launches this activity for a result and puts the phone,
 * request id, country and verification type into the intent. onCreate then copies these values
 * into the arguments of a new OTPVerificationFragment in the root container. The same key
 * constants name both the intent extras and the fragment arguments, and without a phone number the
 * activity finishes with a cancelled result.
 */
package com.application.zomato.phoneverification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.resources3.ResourceUtils
import com.application.zomato.R
import com.zomato.ui.android.baseClasses.ZToolBarActivity

/**
 * These keys name both the launching intent's extras and the fragment's arguments, so renaming one
 * affects both sides.
 */
private const val PHONE_NUMBER_BUNDLE_KEY = "PHONE_NUMBER_BUNDLE_KEY"
private const val OTP_VERIFY_REQUEST_ID_BUNDLE_KEY = "OTP_VERIFY_REQUEST_ID_BUNDLE_KEY"
private const val COUNTRY_ID_BUNDLE_KEY = "COUNTRY_ID_BUNDLE_KEY"
private const val COUNTRY_CODE_BUNDLE_KEY = "COUNTRY_CODE_BUNDLE_KEY"
private const val VERIFICATION_TYPE_KEY = "VERIFICATION_TYPE_KEY"

/**
 * This request code is passed to startActivityForResult and comes back to the launching activity
 * in onActivityResult.
 */
private const val OTP_VERIFICATION_REQUEST_CODE = 9779

class OTPVerificationActivity : ZToolBarActivity() {
    companion object {
        fun start(
            activity: Activity, phone: String, verifyMobileRequestId: Int, countryId: Int, countryCode: String, verificationType: Int
        ) {
            activity.startActivityForResult(Intent(activity, OTPVerificationActivity::class.java).apply {
                    putExtra(PHONE_NUMBER_BUNDLE_KEY, phone)
                    putExtra(OTP_VERIFY_REQUEST_ID_BUNDLE_KEY, verifyMobileRequestId)
                    putExtra(COUNTRY_ID_BUNDLE_KEY, countryId)
                    putExtra(COUNTRY_CODE_BUNDLE_KEY, countryCode)
                    putExtra(VERIFICATION_TYPE_KEY, verificationType)
                },
                OTP_VERIFICATION_REQUEST_CODE
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)
        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.ui_kit_verification_prompt), true, 0, null)
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            if (intent != null && intent.getStringExtra(PHONE_NUMBER_BUNDLE_KEY) != null) {
                val phoneNumber = intent?.getStringExtra(PHONE_NUMBER_BUNDLE_KEY)
                // An absent request id reads as 0. The id travels as an Int extra but is handed to
                // the fragment as a String, so start with id 42 gives the argument "42".
                val verifyMobileRequestId = intent?.getIntExtra(OTP_VERIFY_REQUEST_ID_BUNDLE_KEY, 0)
                // Missing extras fall back to country id 1, country code "+91" and, further down,
                // verification type 1.
                val countryId = intent?.getIntExtra(COUNTRY_ID_BUNDLE_KEY, 1) ?: 1
                val countryCode = intent?.getStringExtra(COUNTRY_CODE_BUNDLE_KEY) ?: "+91"

                supportFragmentManager.beginTransaction()
                    .add(
                        R.id.root, OTPVerificationFragment().also {
                            it.arguments = Bundle().apply {
                                putString(PHONE_NUMBER_BUNDLE_KEY, phoneNumber)
                                putString(OTP_VERIFY_REQUEST_ID_BUNDLE_KEY, verifyMobileRequestId.toString())
                            }.also {
                                it.putInt(COUNTRY_ID_BUNDLE_KEY, countryId)
                                it.putString(COUNTRY_CODE_BUNDLE_KEY,countryCode)
                                it.putInt(
                                    VERIFICATION_TYPE_KEY, intent.getIntExtra(
                                        VERIFICATION_TYPE_KEY, 1
                                    )
                                )
                            }
                        }, "OTPVerificationFragment"
                    ).commit()
            } else {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }
}
