/*
 * Groups base URLs and optional basic-auth values for the payments, winecellar and client services
 * into one Serializable value.
 */
package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

/**
 * Only paymentsBaseUrl and winecellarBaseUrl are required; every auth and cookie value defaults to
 * null.
 */
class EnvironmentData(
    val paymentsBaseUrl: String,
    val paymentsBasicAuth: String? = null,
    val winecellarBaseUrl: String,
    val winecellarBasicAuth: String? = null,
    val clientBaseUrl: String? = null,
    val clientBasicAuth: String? = null,
    val clientCookieName: String? = null
) : Serializable
