package app.payment.request.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback
import com.library.tonguestun.faworderingsdk.payments.models.PaymentKitAceesTokenResponse

/**
 * Fetches the access token over the shared HTTP call and hands the outcome to the caller's
 * callback.
 */
class TokenFetcherImpl(private val paymentService: PaymentTokenApi) : TokenFetcher2 {

    override fun fetchAccessToken(
        callback: Callback<in PaymentKitAceesTokenResponse>?
    ) {
        // Asynchronous: returns at once, and the callback fires later from the enqueued call.
        paymentService.getAccessToken().enqueue(TokenCallback(callback))
    }

    class TokenCallback(
        private val callback: Callback<in PaymentKitAceesTokenResponse>?
    ) :
        RetrofitCallback<PaymentKitAceesTokenResponse>() {
        /**
         * A null callback is skipped here, since the type allows null.
         */
        override fun onError(t: Throwable?) {
            callback?.onFailure(t)
        }

        /**
         * Same rule as onError: a null callback is skipped.
         */
        override fun onSuccess(response: PaymentKitAceesTokenResponse) {
            callback?.onSuccess(response)
        }
    }
}
