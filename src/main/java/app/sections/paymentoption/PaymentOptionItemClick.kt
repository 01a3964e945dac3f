/*
 * Forwards a tap to onItemClick with the tapped view and its fixed option.
 */
package app.sections.paymentoption

import android.view.View

class PaymentOptionItemClick(
  val listener: PaymentOptionViewHolder.PaymentOptionListener?,
  val item: PaymentOption
) : View.OnClickListener {

  override fun onClick(v: View) {
    listener?.onItemClick(v, item)
  }
}
