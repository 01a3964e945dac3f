/*
 * Immutable value of four private strings; equality uses all four.
 */
package app.payment.verification

data class SimpleSelectedPaymentModel(
   private val id: String,
   private val name: String,
   private val description: String,
   private val method: String
)
