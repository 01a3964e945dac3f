/*
 * Plain request model that holds a service type and a country ID.
 */
package app.payments.model

open class PaymentTokenRequest(val serviceType: String, val countryID: String)
