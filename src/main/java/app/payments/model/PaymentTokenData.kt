package app.payments.model

import d.k.e.z.a
import d.k.e.z.c

/**
 * Every field is nullable, so a partial or empty response still parses.
 */
data class PaymentTokenData(
    @c("token_type") @a  val tokenType: String?,
    @c("access_token") @a  val token: String?,
    @c("expires_in") @a val expiresIn: Int?,
    @c("status_code") @a val statusCode: Int?)
