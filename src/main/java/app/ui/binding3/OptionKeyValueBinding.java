/*
 * Wraps the list_item_option_key_value layout in a data binding that carries one
 * OptionSelectKeyValueVM. inflate builds the views from the layout, bind attaches to views already
 * inflated from it, and the concrete subclass supplies setViewModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.OptionSelectKeyValueVM;

/**
 * Binding of list_item_option_key_value: one selectable option row bound to an
 * OptionSelectKeyValueVM.
 */
public abstract class OptionKeyValueBinding extends ViewDataBinding {
    /**
     * Returned as is by getViewModel; null until a model is stored here.
     */
    @Nullable
    protected OptionSelectKeyValueVM viewModel;

    protected OptionKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OptionSelectKeyValueVM viewModel);

    @Nullable
    public OptionSelectKeyValueVM getViewModel() {
        return viewModel;
    }

    @NonNull
    public static OptionKeyValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view itself.
        return (OptionKeyValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_option_key_value, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OptionKeyValueBinding bind(@NonNull View view) {
        // The view must come from list_item_option_key_value, since the layout id lets the library
        // pick the binding class that the result is cast to.
        return (OptionKeyValueBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_option_key_value);
    }
}
