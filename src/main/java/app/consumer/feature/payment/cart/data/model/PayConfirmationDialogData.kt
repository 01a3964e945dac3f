package app.consumer.feature.payment.cart.data.model

import java.io.Serializable

/** The pay cart's payment-confirmation answer; no caller reads a field of it yet. */
class PayConfirmationDialogData : Serializable
