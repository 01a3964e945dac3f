package app.payments.api

import app.payments.model.PaymentTokenResponse
import m5.d_2
import m5.g0.f

/**
 * Endpoint takes no arguments; the returned call is used asynchronously by its caller.
 */
interface PaymentTokenApi {
    @f("get_payments_sdk_token")
    fun getPaymentToken(): d_2<PaymentTokenResponse>
}
