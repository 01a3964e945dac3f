/*
 * Gson wrapper whose response field holds the nullable token payload.
 */
package app.payments.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PaymentTokenResponse(
    @c("response") @a val response: PaymentTokenData?
)
