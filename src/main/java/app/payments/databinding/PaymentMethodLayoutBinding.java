/*
 * Declares the shared base for payment-method row bindings. It holds the PaymentMethodState in
 * item, which subclasses read both when binding and at click time, and leaves setItem to them.
 */
package app.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.databinding.payment.PaymentMethodLayoutResource;
import app.payments.pageheader.PaymentMethodState;

public abstract class PaymentMethodLayoutBinding extends ViewDataBinding {
    public PaymentMethodState item;

    public PaymentMethodLayoutBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static PaymentMethodLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the default binding component and the payment_method_layout resource. The result is
        // cast to this base type, and attachToParent decides whether the new view is added to
        // viewGroup.
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (PaymentMethodLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, PaymentMethodLayoutResource.payment_method_layout, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setItem(PaymentMethodState paymentMethodState);
}
