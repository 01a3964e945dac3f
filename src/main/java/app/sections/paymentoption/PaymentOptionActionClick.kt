/*
 * Forwards a tap to the listener's onActionClick with its fixed option; with no listener, nothing
 * happens.
 */
package app.sections.paymentoption

import android.view.View

class PaymentOptionActionClick(
  val listener: PaymentOptionViewHolder.PaymentOptionListener?,
  val item: PaymentOption
) : View.OnClickListener {

  override fun onClick(v: View) {
    listener?.onActionClick(item)
  }
}
