/*
 * Abstract data-binding base that keeps an input field, a title view and a submit button with
 * loader, all passed in by a subclass constructor, plus a view model reference that subclasses
 * supply through setViewModel.
 */
package app.cardform.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cardform.viewmodel.CardRecacheViewModel;

import payments.zomato.atoms.PaymentsButtonWithLoader;
import payments.zomato.baseui.atoms.textviews.PaymentsTextView;
import payments.zomato.baseui.molecules.inputfields.PaymentsTextInputField;

public abstract class PaymentMethodBindingBase extends ViewDataBinding {
    public final PaymentsTextInputField inputField;
    public final PaymentsButtonWithLoader submitButtonWithLoader;
    public final PaymentsTextView titleView;
    /**
     * Nothing in this class assigns it, so it stays null until subclass code sets it.
     */
    public CardRecacheViewModel paymentViewModel;

    public PaymentMethodBindingBase(Object obj, View view, int i, PaymentsTextInputField paymentsTextInputField, PaymentsTextView paymentsTextView, PaymentsButtonWithLoader paymentsButtonWithLoader) {
        super(obj, view, i);
        this.inputField = paymentsTextInputField;
        this.titleView = paymentsTextView;
        this.submitButtonWithLoader = paymentsButtonWithLoader;
    }

    public abstract void setViewModel(CardRecacheViewModel cardRecacheViewModel);
}
