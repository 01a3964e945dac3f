/*
 * Abstract binding base that keeps a TextViewModel in a public field and leaves setViewModel for
 * subclasses to implement.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import d.b.b.b.q0.viewmodel.TextViewModel;

public abstract class ViewBindingBase extends ViewDataBinding {
    public TextViewModel viewModel;

    public ViewBindingBase(Object object, View view, int i) {
        super(object, view, i);
    }

    public abstract void setViewModel(TextViewModel textViewModel);
}
