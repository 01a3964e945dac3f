/*
 * Provides one shared refund click listener that ignores every selection, for callers that need a
 * RefundClickListener but have nothing to do on a click.
 */
package app.ordering.reorder;

import com.library.zomato.ordering.crystal.data.CrystalRefundData;

import app.ui.refund.RefundViewHolder;

public final class NoOpRefundListener implements RefundViewHolder.RefundClickListener {
  /**
   * Set once by the static initialiser. With the private constructor, this is the only object of
   * the class.
   */
  public static final NoOpRefundListener instance;
  
  private NoOpRefundListener() {}
  
  @Override
  public final void onRefundSelected(CrystalRefundData paramCrystalRefundData) {}
  
  static {
    NoOpRefundListener localNoOpRefundListener = new NoOpRefundListener();
    instance = localNoOpRefundListener;
  }
}
