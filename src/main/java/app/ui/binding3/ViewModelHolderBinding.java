/*
 * Abstract binding with no views that only carries a public ResDataViewModel field for subclasses
 * to bind.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.header.ResDataViewModel;

public abstract class ViewModelHolderBinding extends ViewDataBinding {
    public ResDataViewModel viewModel;

    public ViewModelHolderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
