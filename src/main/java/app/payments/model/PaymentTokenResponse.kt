package app.payments.model

import d.k.e.z.a
import d.k.e.z.c

/**
 * The token payload sits under the "response" key and may be absent.
 */
data class PaymentTokenResponse(
    @c("response") @a val response: PaymentTokenData?
)
