/*
 * Minimal base for bindings driven by a DiningPrefViewModel: a public view-model field plus an
 * abstract setter, with construction passed straight to ViewDataBinding.
 */
package app.booking.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import book.diningpref.view.DiningPrefViewModel;

public abstract class AbstractItemBinding extends ViewDataBinding {

    public DiningPrefViewModel viewModel;

    public AbstractItemBinding(Object c, View v, int k) {
        super(c, v, k);
    }

    public abstract void setViewModel(DiningPrefViewModel pageVm);
}
