/*
 * Contract for fetching an access token asynchronously; the result goes to the given callback,
 * which may be null.
 */
package app.payment.request.service

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.payments.models.PaymentKitAceesTokenResponse

interface TokenFetcher2 {
    fun fetchAccessToken(
        callback: Callback<in PaymentKitAceesTokenResponse>?
    )
}
