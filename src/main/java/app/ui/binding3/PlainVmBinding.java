/*
 * An abstract binding with no views of its own, only a public DrawerViewContract slot that a
 * subclass sets through setViewModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.drawer.viewmodel.DrawerViewContract;

public abstract class PlainVmBinding extends ViewDataBinding {

    public DrawerViewContract viewModel;

    public PlainVmBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(DrawerViewContract viewModel);
}
