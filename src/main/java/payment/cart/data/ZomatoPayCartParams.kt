package payment.cart.data

import java.io.Serializable

/** The texts of a payment redirect/failure dialog of the pay cart: title, message and its two buttons. */
class ZomatoPayCartParams(
    val title: String?,
    val message: String?,
    val retryText: String?,
    val tryAnotherMethodText: String?
) : Serializable
