/*
 * Declares the bank selection layout's view references and view model slot; the concrete binding
 * fills them in its constructor and updates the model through setViewModel.
 */
package app.cardform.ui;

import android.view.View;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.databinding2.LayoutIds;
import app.bank.BankSelectionViewModel;

import payments.zomato.molecules.PaymentsNoContentView;

public abstract class BankOptionsBinding2 extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final SearchView bankSearch;

    public final RecyclerView banksList;

    public final PaymentsNoContentView noContentView;

    public BankSelectionViewModel viewModel;

    /**
     * The int goes to ViewDataBinding as the count of observed local fields.
     */
    public BankOptionsBinding2(Object obj, View view, int i, ConstraintLayout constraintLayout, SearchView searchView, RecyclerView recyclerView, PaymentsNoContentView paymentsNoContentView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.bankSearch = searchView;
        this.banksList = recyclerView;
        this.noContentView = paymentsNoContentView;
    }

    public abstract void setViewModel(BankSelectionViewModel bankSelectionViewModel);

    /**
     * Binds an already inflated view to the bank options layout with the default component; the
     * cast holds only if that layout's binding extends this class.
     */
    public static BankOptionsBinding2 bindView(View view) {
        return (BankOptionsBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.payments_activity_bank_options);
    }
}
