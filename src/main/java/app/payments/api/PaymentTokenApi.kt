/*
 * Retrofit endpoint that fetches the payments SDK token with a GET request.
 */
package app.payments.api

import app.payments.model.PaymentTokenResponse
import retrofit2.Call as d_2
import retrofit2.http.GET as f

interface PaymentTokenApi {
    @f("get_payments_sdk_token")
    fun getPaymentToken(): d_2<PaymentTokenResponse>
}
