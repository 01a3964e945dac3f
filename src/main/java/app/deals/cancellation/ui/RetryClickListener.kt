/*
 * Click listener for the error overlay that reloads payment details through the owner's
 * repository.
 */
package app.deals.cancellation.ui

import android.view.View
import app.callbacks3.ClickListener

class RetryClickListener(
  val owner: DealPaymentDetailsViewModel
) : ClickListener {
  override fun onClick(v: View?) {
    owner.repository.loadPaymentDetails()
  }
}
