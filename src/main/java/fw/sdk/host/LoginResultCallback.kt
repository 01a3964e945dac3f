/*
 * Login callback: failure posts an error Resource. A response with both data and user saves the
 * user, caches a payment TokenRequest from any payment config, posts success and clears
 * resetPending. A null LiveData only skips the posting.
 */
package fw.sdk.host

import app.callback3.Callback
import app.payment.request.TokenRequest
import app.payments.manager.PaymentTokenManager
import app.resources3.BasePreferencesManager
import androidx.lifecycle.MutableLiveData as r
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.user.models.FWLoginDetails
import com.zomato.commons.network.Resource

class LoginResultCallback(private val loginLiveData: r<Resource<Boolean>>?) : Callback<FWLoginDetails> {
    override fun onFailure(t: Throwable?) {
        loginLiveData?.value = Resource.factory.error()
    }

    override fun onSuccess(response: FWLoginDetails) {
        val data = response.data
        val user = data?.user

        // A response missing data or user posts nothing, so observers keep their previous value
        // and resetPending is left unchanged.
        if (data != null && user != null) {
            // With no id in the response, the stored fw_user_id preference is used, or an empty
            // string if none is stored.
            PrivoLiaSDK.saveUserDetails(data.id ?: BasePreferencesManager.getString("fw_user_id", ""),
                    user)

            val paymentConfig = user.paymentConfig
            if (paymentConfig != null) {
                PrivoLiaSDK.cache = TokenRequest(paymentConfig.serviceType
                        ?: "", paymentConfig.countryId
                        ?: "1",
                        paymentConfig.additionalParamsAsString,
                        paymentConfig.defaultPaymentMethodCriteria
                )
                // An already stored token is kept; the config's access token is used only when
                // none is stored and it is non-null.
                if (PaymentTokenManager.token.isNullOrEmpty()) {
                    paymentConfig.accessToken?.let { PaymentTokenManager.setToken(it) }
                }
            }
            loginLiveData?.value = Resource.factory.success(true)
            PrivoLiaSDK.resetPending = false
        }
    }

}
