package app.pin.setup

import app.callback3.Callback
import app.resources3.SharedPrefs as BasePreferencesManager
import com.zomato.commons.network.Resource

/**
 * The retry after a failure reports through OtpResultCallback, so a second failure is shown as an
 * error instead of retrying again.
 */
class OtpResendCallback(val repository: PinRepository) : Callback<Any> {
    override fun onSuccess(response: Any) {
        repository.otpResult.value = Resource.success(response)
    }

    override fun onFailure(throwable: Throwable?) {
        // Requesting the OTP failed, so ask for it to be resent to the stored phone number
        repository.pinApiManager.resendOtp(
            BasePreferencesManager.getString("fw_user_id", ""),
            BasePreferencesManager.getString("fw_user_phone_number", ""),
            OtpResultCallback(repository)
        )
    }
}
