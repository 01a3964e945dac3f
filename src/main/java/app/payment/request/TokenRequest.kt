/*
 * Token request that carries an optional client id and key alongside the service type and country.
 */
package app.payment.request

import app.payments.model.PaymentTokenRequest

class TokenRequest(
    serviceType: String,
    countryId: String,
    val clientId: String?,
    val clientKey: String?
) : PaymentTokenRequest(
    serviceType, countryId
)
