/*
 * Observer that passes each emitted LoginOTPVerificationResponse to the OTP fragment's
 * finishWithResponse. A null or other type fails the cast.
 */
package app.phoneverification.observers

import androidx.lifecycle.Observer
import com.application.zomato.phoneverification.view.OTPVerificationFragment
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse

class OtpVerifiedObserver<T>(private val fragment: OTPVerificationFragment): Observer<T> {
    override fun onChanged(t: T?) {
        fragment.finishWithResponse(t as LoginOTPVerificationResponse)
    }
}
