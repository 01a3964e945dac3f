/*
 * Serializable holder of one payment method's display and identity fields; every property is
 * read-only and nullable, and defaultObject is untyped.
 */
package payments.zomato.commons.paymentkitutils

import java.io.Serializable

class PaymentInstrument(
    val displayText: String?,
    val imageURL: String?,
    val paymentMethodType: String?,
    val paymentMethodId: String?,
    val subtitle: String?,
    val subtitleColor: String?,
    val description: String?,
    val descriptionColor: String?,
    val status: String?,
    val defaultObject: Any?,
    val paymentMethodTypeForPromo: String?
) : Serializable
