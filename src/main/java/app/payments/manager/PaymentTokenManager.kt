/*
 * Holds a single process-wide payments token. fetchToken enqueues an asynchronous request through
 * PaymentTokenApi, stores the returned access token when a response arrives, and posts a
 * PaymentTokenError analytics event with the error message on failure. Readers of token see a new
 * value only after the callback has run, so a read made right after fetchToken still returns the
 * previous value.
 */
package app.payments.manager

import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.network.call.ApiCallback
import app.network.call.ApiClients
import app.payments.api.PaymentTokenApi
import app.payments.model.PaymentTokenResponse
import retrofit2.Call as d_2
import retrofit2.Response as z

object PaymentTokenManager {
    val api : PaymentTokenApi = ApiClients.create(PaymentTokenApi::class.java)
    var token : String = ""
        private set
    fun fetchToken(){
        api.getPaymentToken().enqueue(object : ApiCallback<PaymentTokenResponse>(){
            override fun onResponseImpl(
                call: d_2<PaymentTokenResponse>,
                response: z<PaymentTokenResponse>
            ) {
                val data = response.body()?.response
                // A response with no body, no data or a null token leaves the stored token
                // unchanged.
                data?.token?.let { setToken(it) }
            }

            override fun onFailureImpl(call: d_2<PaymentTokenResponse>, t: Throwable) {
                trackerPaymentTokenError(t.message ?: "")
            }

        })
    }

    fun setToken(newToken: String){
        token = newToken
    }

    private fun trackerPaymentTokenError(msg : String) {
        JumboFacade.postEvent(AnalyticsEvent.newBuilder().setEventName("PaymentTokenError").setVariable1(msg).build(), "")
    }
}
