/*
 * Data for one payment option row. In PaymentOptionViewHolder, status controls the enabled state
 * and dimming, action also decides whether the row is tappable, and refreshingLoader toggles the
 * progress bar.
 */
package app.sections.paymentoption

import payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption.PaymentOptionType

data class PaymentOption(
  val id: Long,
  val imageUrl: String?,
  val title: String?,
  val subtitle: String?,
  val subtitleColour: String?,
  val description: String?,
  val descriptionColour: String?,
  val rightIcon: String?,
  val status: Boolean,
  val optionType: PaymentOptionType,
  val refreshingLoader: Boolean,
  val action: String?,
  val optionObject: Any?
)
