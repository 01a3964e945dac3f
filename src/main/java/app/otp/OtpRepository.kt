/*
 * Holds the state shared by the OTP screen: the phone number and verifier given at construction,
 * live data for the login and resend results, and the last code the user typed.
 */
package app.otp

import androidx.lifecycle.MutableLiveData
import app.otp.api.OtpVerifier
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.zomato.commons.network.Resource

class OtpRepository(phone: String?, otpVerifier: OtpVerifier) {

    val phoneNumber = phone
    val otpVerifier = otpVerifier

    //live data
    var loginDetails = MutableLiveData<Resource<FWLoginDetails>>()

    init {
        // created but never kept
        MutableLiveData<Resource<Any?>>()
    }

    var resendResult = MutableLiveData<Resource<Any?>>()

    //cache
    var enteredOtp: String? = null

    companion object
}
