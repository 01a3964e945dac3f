/*
 * Names an already placed order by id and payments hash; both values are required.
 */
package payments.zomato.paymentkit.paymentszomato.model

import java.io.Serializable

open class PostOrderPaymentRequest(
    val orderId: String,
    val paymentsHash: String
) : Serializable
