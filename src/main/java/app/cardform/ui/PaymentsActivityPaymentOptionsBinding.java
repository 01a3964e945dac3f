/*
 * Declares the payment options layout's view references and view model slot, which the concrete
 * binding assigns in its constructor and refreshes through setViewModel.
 */
package app.cardform.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.databinding2.LayoutIds;
import app.paymentoptions.PaymentMethodsViewModel;

import payments.zomato.molecules.PaymentsNoContentView;

public abstract class PaymentsActivityPaymentOptionsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final RecyclerView paymentOptionsList;

    public final PaymentsNoContentView noContentView;

    public PaymentMethodsViewModel viewModel;

    /**
     * The int is forwarded to ViewDataBinding as the number of observed local fields.
     */
    public PaymentsActivityPaymentOptionsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, RecyclerView recyclerView, PaymentsNoContentView paymentsNoContentView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.paymentOptionsList = recyclerView;
        this.noContentView = paymentsNoContentView;
    }


    public abstract void setViewModel(PaymentMethodsViewModel paymentMethodsViewModel);

    /**
     * Binds an inflated view to the payment options layout with the default component; the cast
     * requires that layout's binding to extend this class.
     */
    public static PaymentsActivityPaymentOptionsBinding bindView(View view) {
        return (PaymentsActivityPaymentOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.payments_activity_payment_options);
    }
}
