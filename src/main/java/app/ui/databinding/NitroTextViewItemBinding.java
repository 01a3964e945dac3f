/*
 * Abstract base for the NitroTextView item binding; it holds the item view model that the concrete
 * setItem assigns.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.ui.models.nitrotext.NitroTextViewItemViewModel;

public abstract class NitroTextViewItemBinding extends ViewDataBinding {

    public NitroTextViewItemViewModel viewModel;

    public NitroTextViewItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Binds an already inflated view with the default component, checked against the
     * item_nitrotextview layout.
     */
    public static NitroTextViewItemBinding bind(View view) {
        return (NitroTextViewItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.item_nitrotextview);
    }

    public abstract void setItem(NitroTextViewItemViewModel item);
}
