package payment.cart.data.model

import java.io.Serializable

/** The pay cart's payment summary handed to its payment contracts; no caller reads a field of it yet. */
class CartPaymentSummary : Serializable
