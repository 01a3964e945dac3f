/*
 * Turns a click on the add-bank row into the listener's add-bank callback, ignoring the position
 * and reporting the click as handled.
 */
package app.payments.adapter;

import app.payments.viewholder.ClickableViewHolder.OnExpandToggleListener;

public class AddBankActionListener implements OnExpandToggleListener {

  public final PaymentMethodsAdapter adapter;

  public AddBankActionListener(PaymentMethodsAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public boolean onExpandToggle(int position) {
    adapter.listener.onAddBankClicked();
    return true;
  }
}
