/*
 * Implements the user repository on top of the Retrofit service. Each method starts an
 * asynchronous call with enqueue and wraps the caller's callback in a small adapter class. Each
 * adapter turns RetrofitCallback's onSuccess and onError into the app callback's onSuccess and
 * onFailure, so callers never handle Retrofit types. The three adapters have identical bodies and
 * differ only by name.
 */
package app.user.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody

class UserRepositoryImpl(
    private val userService: UserService
) : UserRepository {

    override fun updateProfile(
        body: UpdateUserProfileRequestBody,
        callback: Callback<FWLoginDetails>
    ) {
        // enqueue returns at once, and the result arrives later through the wrapped callback.
        userService.updateUser(body).enqueue(UpdateProfileCallback(callback))
    }

    // The id is not sent; the service returns the current user's details.
    override fun fetchUser(
        id: String,
        callback: Callback<FWLoginDetails>
    ) {
        userService.getUser().enqueue(FetchUserCallback(callback))
    }

    override fun resendVerify(
        callback: Callback<FWLoginDetails>
    ) {
        // No arguments go with this request; the call relies only on the service's own
        // configuration.
        userService.resendVerifyMail().enqueue(ResendVerifyCallback(callback))
    }

    /**
     * Passes the parsed response through unchanged and forwards errors as failures.
     */
    class UpdateProfileCallback(private val callback: Callback<FWLoginDetails>) :
        RetrofitCallback<FWLoginDetails>() {

        override fun onSuccess(response: FWLoginDetails) {
            callback.onSuccess(response)
        }

        /**
         * The Throwable reported by RetrofitCallback is forwarded as it is, without being wrapped.
         */
        override fun onError(e: Throwable) {
            callback.onFailure(e)
        }
    }

    class FetchUserCallback(private val callback: Callback<FWLoginDetails>) :
        RetrofitCallback<FWLoginDetails>() {

        override fun onSuccess(response: FWLoginDetails) {
            callback.onSuccess(response)
        }

        override fun onError(e: Throwable) {
            callback.onFailure(e)
        }
    }

    class ResendVerifyCallback(private val callback: Callback<FWLoginDetails>) :
        RetrofitCallback<FWLoginDetails>() {

        override fun onSuccess(response: FWLoginDetails) {
            callback.onSuccess(response)
        }

        override fun onError(e: Throwable) {
            callback.onFailure(e)
        }
    }

}
