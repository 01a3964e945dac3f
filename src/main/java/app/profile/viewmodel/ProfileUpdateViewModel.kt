/*
 * Runs profile updates and verification resends, publishing each outcome as a Resource on
 * loginLiveData. updateProfile posts loading, turns the form state into request fields and sends
 * them through the user repository. Its callback saves the returned user, then posts success or
 * error. fetch sends its reply through LoginDetailsCallback instead.
 */
package app.profile.viewmodel

import app.callback3.Callback
import app.user.service.UserRepository
import androidx.lifecycle.MutableLiveData
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.garvonor.persistence.RequestBodyFieldData
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.library.tonguestun.faworderingsdk.user.models.UpdateUserProfileRequestBody
import com.library.tonguestun.faworderingsdk.viewrender.snippetformfield.SnippetFormFieldData
import com.zomato.commons.network.Resource
import java.util.HashMap

class ProfileUpdateViewModel(val userFetcher: UserRepository) {

    /**
     * Both requests post here. updateProfile emits loading first, then success or error; fetch
     * emits no loading state.
     */
    val loginLiveData = MutableLiveData<Resource<FWLoginDetails>>()

    /**
     * Asks for the verification mail again (the change-email screen's "resend", while the email is
     * unchanged); LoginDetailsCallback posts the answer to loginLiveData.
     */
    fun fetch() {
        userFetcher.resendVerify(LoginDetailsCallback(this))
    }

    fun updateProfile(formCurrentData: HashMap<String, SnippetFormFieldData>, currentUserState: String) {
        loginLiveData.value = Resource.loading()

        val customFields = arrayListOf<RequestBodyFieldData>()
        // Each map entry becomes one request field holding that entry's fieldValue, e.g. "email"
        // with the typed address. HashMap order is not fixed, so field order in the body can vary.
        formCurrentData.forEach { (key, value) ->
            customFields.add(RequestBodyFieldData(key, value.fieldValue))
        }
        userFetcher.updateProfile(
            body = UpdateUserProfileRequestBody(
                currentState = currentUserState,
                fields = customFields
            ),
            callback = object : Callback<FWLoginDetails> {
                override fun onSuccess(result: FWLoginDetails) {
                    val loginData: FWLoginDetails = result

                    // Success needs both the id and the user. The return skips the error below, so
                    // a reply missing either one posts an error with no message.
                    loginData.data?.id?.let { userId ->
                        loginData.data?.user?.let { user ->
                            PrivoLiaSDK.saveUserDetails(userId, user)
                            loginLiveData.value = Resource.success(loginData)
                            return
                        }
                    }

                    loginLiveData.value = Resource.error()
                }

                override fun onFailure(throwable: Throwable?) {
                    // A failed call posts an error carrying the throwable's message, which may be
                    // null.
                    loginLiveData.value = Resource.error(throwable?.message)
                }
            })
    }
}
