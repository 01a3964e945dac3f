/*
 * Serializable base payload for starting verification; expiry flag defaults false, landing URL
 * empty.
 */
package payments.zomato.paymentkit.verification.data

import java.io.Serializable

open class InitModel(
    val trackId: String,
    val verificationMessage: String,
    val shouldExpireScreen: Boolean = false,
    val landingPageUrl : String = ""
) : Serializable
