/*
 * Declares the data-binding contract for a payment methods list layout: the empty-state view,
 * list, progress view and toolbar are fixed at construction, and a SavedMethodsViewModel sits in a
 * mutable field.
 */
package app.payments.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.methods.menu.SavedMethodsViewModel;

import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

public abstract class PaymentMethodsBinding extends ViewDataBinding {

    public final NoContentView noContentView;

    public final RecyclerView recyclerView;

    public final ZProgressView progressView;

    public final Toolbar toolbar;

    public SavedMethodsViewModel model;

    public PaymentMethodsBinding(Object dataBindingComponent, View view, int localFieldCount, NoContentView noContentView, RecyclerView recyclerView, ZProgressView progressView, Toolbar toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    /**
     * PaymentMethodsBindingImpl implements this by observing the new model and requesting a
     * rebind; its views take loading, error and empty-state values from that model.
     */
    public abstract void setModel(SavedMethodsViewModel model);

}
