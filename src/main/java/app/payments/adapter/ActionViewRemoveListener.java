/*
 * Forwards a click on an action view row to the adapter's listener as a remove request for that
 * row's position, and reports the click as handled.
 */
package app.payments.adapter;

import app.payments.viewholder.ClickableViewHolder.OnExpandToggleListener;

public class ActionViewRemoveListener implements OnExpandToggleListener {

  public final PaymentMethodsAdapter adapter;

  public ActionViewRemoveListener(PaymentMethodsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onExpandToggle(int position) {
    adapter.listener.onRemoveItemRequested(position);
    return true;
  }
}
