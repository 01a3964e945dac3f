/*
 * Gson model of the token payload, where token is read from the access_token JSON key.
 */
package app.payments.model

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

data class PaymentTokenData(
    @c("token_type") @a  val tokenType: String?,
    @c("access_token") @a  val token: String?,
    @c("expires_in") @a val expiresIn: Int?,
    @c("status_code") @a val statusCode: Int?)
