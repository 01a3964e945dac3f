/*
 * Holds the single edit-text view of a response-item layout together with a
 * CheckboxGroupViewModel. bind attaches an already inflated view, and subclasses implement
 * setViewModel.
 */
package app.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.checkbox.CheckboxGroupViewModel;

import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

public abstract class ResponseItemBinding extends ViewDataBinding {

    @NonNull
    public final ZEditTextFinal inputEditText;
    public CheckboxGroupViewModel viewModel;

    public ResponseItemBinding(Object bindingComponent, View root_, int localFieldCount
        , ZEditTextFinal inputEditText) {
        super(bindingComponent, root_, localFieldCount);
        this.inputEditText = inputEditText;
    }

    /**
     * Uses the default binding component. The cast holds only for a view inflated from the
     * item_response layout.
     */
    public static ResponseItemBinding bind(@NonNull View view) {
        return (ResponseItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_response);
    }

    public abstract void setViewModel(@Nullable CheckboxGroupViewModel viewModel);
}
