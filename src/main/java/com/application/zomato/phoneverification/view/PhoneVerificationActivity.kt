/*
 * Hosts the phone verification screen: onCreate logs an open event when the verification type is 1
 * (also the value used when the extra is missing), sets the layout and toolbar, and on a fresh
 * start adds a PhoneVerificationFragment built from intent extras under a fixed tag. The companion
 * maps a numeric verification type to a source label and to a repository over a Retrofit service.
 * onActivityResult finds the fragment by that same tag, so that an OK result with data for request
 * 9779 is passed back to this activity's caller before it finishes.
 */
package com.application.zomato.phoneverification.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.R
import com.application.zomato.phoneverification.repo.FawPhoneVerificationRepository
import com.application.zomato.phoneverification.repo.LoginPhoneVerificationRepository
import com.application.zomato.phoneverification.repo.PhoneVerificationRepository
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import fw.sdk.host.AnalyticsEvent
import app.resources3.ResourceUtils
import app.network.call.RetrofitHelper
import app.phoneverification.network.LoginOtpService
import app.phoneverification.network.MobileVerificationService
import app.phoneverification.network.NumberVerificationService
import app.phoneverification.repository.VerificationRepository

class PhoneVerificationActivity : ZToolBarActivity() {

    companion object {

        /**
         * Unknown types give an empty string, unlike createRepository, which falls back to the
         * type 1 repository.
         */
        fun getSourceName(verificationType: Int): String =
            when (verificationType) {
                1 -> "FAW"
                2 -> "UpdatePhone"
                3 -> "app_login"
                else -> ""
            }

        /**
         * Each call creates a new service through RetrofitHelper; for example, type 3 yields a
         * LoginPhoneVerificationRepository over LoginOtpService, while 0 or 4 yield the same kind
         * of repository as 1.
         */
        fun createRepository(verificationType: Int): VerificationRepository =
            when (verificationType) {
                1 -> FawPhoneVerificationRepository(
                    RetrofitHelper.create(NumberVerificationService::class.java)
                )
                2 -> PhoneVerificationRepository(
                    RetrofitHelper.create(MobileVerificationService::class.java)
                )
                3 -> LoginPhoneVerificationRepository(RetrofitHelper.create(LoginOtpService::class.java))
                else -> FawPhoneVerificationRepository(RetrofitHelper.create(NumberVerificationService::class.java))
            }
    }

    /**
     * Set in onCreate or onActivityResult from the fragment stored under the tag
     * "PhoneVerificationFragment"; null before either runs or when no such fragment exists.
     */
    var fragment: PhoneVerificationFragment? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 9779) {
            // Looks the fragment up by tag rather than trusting the field, since after recreation
            // the field starts null while the fragment manager may have restored the fragment.
            fragment = supportFragmentManager.findFragmentByTag("PhoneVerificationFragment")
                    as? PhoneVerificationFragment
            // A cancelled result, or one without data, leaves this screen open.
            if (fragment != null && resultCode == Activity.RESULT_OK && data != null) {
                fragment?.activity?.let {
                    it.setResult(Activity.RESULT_OK, data)
                    it.finish()
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra reads as 1, so the event is logged unless some other type is passed
        // explicitly.
        if ((intent?.getIntExtra(
                "VERIFICATION_TYPE_KEY",
                1
            ) ?: 1) == 1
        ) {
            val fwScreenName = "VerifyPhoneNumberPageOpen"
            val fwSource = intent.extras?.getString("fw_source")
            PrivoLiaSDK.logEvent(
                AnalyticsEvent(
                    fwScreenName,
                    mapOf(Pair("source", fwSource)),
                    true
                )
            )
        }

        setContentView(R.layout.fragment_container_layout)
        setToolbarTitleAndIcon(ResourceUtils.getString(R.string.verify_phone_number), true, 0, null)
        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            fragment = supportFragmentManager.findFragmentByTag(
                "PhoneVerificationFragment"
            ) as? PhoneVerificationFragment
            if (fragment == null) {
                // Missing extras default to empty strings, country id 0 and type 1, while absent
                // serializable extras are passed through as null.
                fragment = PhoneVerificationFragment.newInstance(
                    intent?.getStringExtra("PHONE_NUMBER_BUNDLE_KEY")
                        ?: "",
                    intent?.getIntExtra("COUNTRY_ID_BUNDLE_KEY", 0)
                        ?: 0,
                    intent?.getStringExtra(
                        "COUNTRY_CODE_BUNDLE_KEY"
                    ) ?: "",
                    intent?.getIntExtra(
                        "VERIFICATION_TYPE_KEY",
                        1
                    ) ?: 1,
                    intent?.getSerializableExtra(
                        "PHONE_VERIFICATION_INFO_TEXTDATA"
                    ),
                    intent?.getSerializableExtra(
                        "PHONE_VERIFICATION_INFO_ICON"
                    )
                )
            }
            // The field is non-null here, because the fragment was either found by tag or just
            // created.
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment,
                    fragment!!,
                    "PhoneVerificationFragment"
                )
                .commit()
        }
    }
}
