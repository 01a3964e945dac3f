/*
 * An abstract binding with no views and no setter; it only exposes a public ResDataViewModel field
 * that callers read or write directly.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.header.ResDataViewModel;

public abstract class SimpleVmBinding extends ViewDataBinding {

    public ResDataViewModel viewModel;

    public SimpleVmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
