/*
 * Adapts a Callback to OtpRepository.resendResult, posting an error resource on failure and, on
 * success, a success resource holding a fresh Any instead of the response.
 */
package app.otp

import app.callback3.Callback
import com.zomato.commons.network.Resource

class ResponseListener(val repository: OtpRepository) :
    Callback<Any> {

    override fun onFailure(throwable: Throwable?) {
        repository.resendResult.value = Resource.factory.error()
    }

    override fun onSuccess(response: Any) {
        repository.resendResult.value = Resource.factory.success(Any())
    }
}
