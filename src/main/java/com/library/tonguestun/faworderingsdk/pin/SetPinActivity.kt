/*
 * Hosts SetPinFragment under the tag "SetPinFragment" and completes PIN setup once OTP
 * verification returns. When the fragment starts OTP verification with request code 9779, the
 * result comes back here. An OK result with a non-empty OTP triggers a setPassword call that
 * carries the entered PIN. A non-OK result puts an error message on the fragment's view model.
 */
package com.library.tonguestun.faworderingsdk.pin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.transaction
import com.library.tonguestun.faworderingsdk.R
import com.library.tonguestun.faworderingsdk.pin.api.model.SetPasswordRequestBody
import app.resources3.SharedPrefs as BasePreferencesManager
import app.resources3.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import app.pin.setup.SetPinCallback

class SetPinActivity : ZToolBarActivity() {

    /**
     * This field is only assigned in onCreate on first launch, or in onActivityResult.
     */
    private var setPinFragment: SetPinFragment? = null

    companion object {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The fragment is looked up again here because after recreation onCreate skips assigning
        // the field.
        setPinFragment = supportFragmentManager.findFragmentByTag("SetPinFragment") as? SetPinFragment

        when (requestCode) {
            9779 -> {
                setPinFragment?.apply {
                    // When the result is OK but the OTP is empty, nothing happens: no request is
                    // sent and no error is set.
                    if (resultCode == Activity.RESULT_OK) {
                        val otp =
                            data?.getStringExtra("OTP_VERIFICATION_RESULT_BUNDLE_KEY")
                        if (!TextUtils.isEmpty(otp)) {
                            val pinRepository = viewModel.repository
                            val requestBody = SetPasswordRequestBody(
                                type = "otp",
                                otp = otp,
                                password = viewModel.enteredPin,
                                change = "pin"
                            )
                            // The loading state is set before the call starts, so observers of
                            // pinResult see it first.
                            pinRepository.pinResult.value = Resource.loading()
                            val pinApiManager = pinRepository.pinApiManager
                            // The user id comes from shared preferences, with an empty string as
                            // the default.
                            val userId = BasePreferencesManager.getString("fw_user_id", "")
                            pinApiManager.setPassword(userId, requestBody, SetPinCallback(pinRepository))
                        }
                    } else {
                        viewModel.errorMessage.value = ResourceUtils.getString(R.string.otp_verification_failed)
                    }
                }
            }

            else  -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_holder)

        setToolbarTitle(ResourceUtils.getString(R.string.set_your_secret_pin))
        // On recreation the FragmentManager restores the fragment itself, so adding it again would
        // duplicate it.
        if (null == savedInstanceState) {
            setPinFragment = supportFragmentManager.findFragmentByTag("SetPinFragment") as? SetPinFragment ?: SetPinFragment()
            setPinFragment?.apply {
                // The fragment-ktx transaction helper with true commits immediately rather than
                // scheduling the commit.
                supportFragmentManager.transaction(true) {
                    add(R.id.root, this@apply, "SetPinFragment")
                }
            }
        }
    }
}
