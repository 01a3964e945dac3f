/*
 * Serializable verification result: status flag, message, track id, optional landing page.
 */
package payments.zomato.paymentkit.verification.data

import java.io.Serializable

class PaymentVerificationCommModel(
    val status: Boolean,
    val message: String,
    val trackId: String,
    val landingPage: String = ""
) : Serializable
