/*
 * Generic view model wrapping one PaymentItem subtype or a SectionListener. Each constructor sets
 * at most one of them and leaves the other null.
 */
package app.payments.section;

import app.payments.model4.PaymentItem;
import app.ui.viewmodel.PaymentViewModel;

public class ItemSection<T extends PaymentItem> extends PaymentViewModel<T> {
  public T item;
  public SectionListener listener;

  public ItemSection(T item) {
    this.item = item;
  }

  public ItemSection() {
  }

  public ItemSection(SectionListener listener) {
    this.listener = listener;
  }

  public interface SectionListener {
  }
}
