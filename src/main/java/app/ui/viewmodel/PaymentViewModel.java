/*
 * Base for payment view models, always passing null to the parent ViewModel constructor.
 */
package app.ui.viewmodel;

import payments.zomato.ui.android.mvvm.viewmodel.ViewModel;

public abstract class PaymentViewModel<D> extends ViewModel<D> {
  public PaymentViewModel() {
    super(null);
  }
}
