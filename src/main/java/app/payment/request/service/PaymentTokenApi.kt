/*
 * Retrofit endpoint that fetches a payment access token, sending a versioned Accept header.
 */
package app.payment.request.service

import com.library.tonguestun.faworderingsdk.payments.models.PaymentKitAceesTokenResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface PaymentTokenApi {
    @GET("payments/acmefood_pas_access_token.json")
    @Headers("Accept: application/vnd.employee.workmeal.example; version=5")

    fun getAccessToken():Call<PaymentKitAceesTokenResponse>
}
