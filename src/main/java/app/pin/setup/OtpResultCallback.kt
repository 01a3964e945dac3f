/*
 * Stores the OTP outcome in repository.otpResult, which PinViewModel observes.
 */
package app.pin.setup

import app.callback3.Callback
import com.zomato.commons.network.Resource

class OtpResultCallback(val repository: PinRepository) : Callback<Any> {
    override fun onSuccess(response: Any) {
        repository.otpResult.value = Resource.success(response)
    }

    override fun onFailure(throwable: Throwable?) {
        // A null throwable gives an error Resource with a null message.
        repository.otpResult.value = Resource.error(throwable?.message)
    }
}
