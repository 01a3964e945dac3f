/*
 * Pairs the adapter with the row position it had when bound, so a payment method's state can refer
 * back to its row.
 */
package app.payments.adapter;

import app.payments.pageheader.PaymentMethodState.PaymentMethodCallback;

public class AdapterPositionRef implements PaymentMethodCallback {

  public final PaymentMethodsAdapter adapter;
  public final int position;

  public AdapterPositionRef(PaymentMethodsAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }
}
