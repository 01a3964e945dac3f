/*
 * Handles the access token response. A failed call or a missing service type publishes an error.
 * Otherwise it caches a TokenRequest on PrivoLiaSDK, stores the access token, initialises the
 * payment SDK and then publishes the response data. The cache and token are set before
 * initPaymentSdk runs and before success is published.
 */
package app.cart.observers

import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.library.tonguestun.faworderingsdk.payments.models.PaymentKitAceesTokenResponse
import com.zomato.commons.network.Resource
import app.callback3.Callback
import app.payment.request.TokenRequest
import app.payments.manager.PaymentTokenManager

class PaymentTokenCallback(private val viewModel: CartPaymentViewModel) : Callback<Any> {
    override fun onFailure(throwable: Throwable?) {
        viewModel.accessTokenResult.value = Resource.error()
    }

    override fun onSuccess(response: Any) {
        val accessTokenResponse = response as PaymentKitAceesTokenResponse
        // A null data or attributes object also makes this check true, so every !! below finds
        // non-null data and attributes.
        if (accessTokenResponse.data?.attributes?.serviceType.isNullOrEmpty()) {
            viewModel.accessTokenResult.value = Resource.error()
            return
        }
        // A missing country id defaults to "1", and a missing access token is stored as an empty
        // string.
        PrivoLiaSDK.cache = TokenRequest(accessTokenResponse.data?.attributes?.serviceType!!, accessTokenResponse.data!!.attributes!!.countryId
                ?: "1", accessTokenResponse.data!!.attributes!!.additionalParamsAsString, accessTokenResponse.data!!.attributes!!.defaultPaymentMethodCriteria)
        PaymentTokenManager.setToken(accessTokenResponse.data!!.attributes!!.accessToken ?: "")

        with(viewModel) {
            initPaymentSdk(PrivoLiaSDK.communicator.getApplicationContext())
            accessTokenResult.value = Resource.success(accessTokenResponse.data)
        }
    }

}
