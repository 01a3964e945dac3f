/*
 * Declares the data-binding contract for a payments bottom sheet layout. The bottom sheet
 * container, empty-state view, list, progress view and toolbar are passed in once at construction,
 * while the payment page view model lives in a mutable field.
 */
package app.payments.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.methods.menu.PaymentPageViewModel;

import com.zomato.ui.android.collectionViews.ZBottomSheetHouse;
import com.zomato.ui.android.emptyStates.NoContentView;
import com.zomato.ui.android.progressView.ZProgressView;

public abstract class BottomSheetBinding extends ViewDataBinding {

    public final ZBottomSheetHouse bottomSheet;

    public final NoContentView noContentView;

    public final RecyclerView recyclerView;

    public final ZProgressView progressView;

    public final Toolbar toolbar;

    public PaymentPageViewModel model;

    public BottomSheetBinding(Object dataBindingComponent, View view, int localFieldCount, ZBottomSheetHouse bottomSheet, NoContentView noContentView, RecyclerView recyclerView, ZProgressView progressView, Toolbar toolbar) {
        super(dataBindingComponent, view, localFieldCount);
        this.bottomSheet = bottomSheet;
        this.noContentView = noContentView;
        this.recyclerView = recyclerView;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    /**
     * BottomSheetBindingImpl implements this by storing and observing the model and requesting a
     * rebind; with null, the rebind detaches the adapter and hides the progress and root views.
     */
    public abstract void setModel(PaymentPageViewModel model);

}
