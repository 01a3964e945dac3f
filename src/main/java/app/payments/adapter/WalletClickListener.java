/*
 * Keeps the adapter for an expandable wallet row. A new instance is made on each bind of that row.
 */
package app.payments.adapter;

import app.payments.viewholder.ExpandableWalletViewHolder.ExpandableWalletListener;

public class WalletClickListener implements ExpandableWalletListener {

  public final PaymentMethodsAdapter adapter;

  public WalletClickListener(PaymentMethodsAdapter adapter) {
    this.adapter = adapter;
  }
}
