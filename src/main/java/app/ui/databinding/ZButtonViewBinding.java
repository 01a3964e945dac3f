/*
 * Wraps a layout holding a single ZButton together with the ButtonViewModel driving it. Subclasses
 * implement setViewModel, and getViewModel reads back mViewModel.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;
import app.ui.button.viewholder.ButtonViewModel;

import com.zomato.ui.lib.atom.ZButton;

/**
 * Abstract binding for the single-button layout; inflate is the entry point that uses the default
 * component DataBindingUtil.getDefaultComponent().
 */
public abstract class ZButtonViewBinding extends ViewDataBinding {

    @NonNull
    public final ZButton button;
    protected ButtonViewModel mViewModel;

    public ZButtonViewBinding(Object bindingComponent, View root_, int localFieldCount
        , ZButton button) {
        super(bindingComponent, root_, localFieldCount);
        this.button = button;
    }

    /**
     * The cast holds only if layout_zbutton_view inflates to a ZButtonViewBinding. root and
     * attachToRoot are passed straight to the inflation call.
     */
    @NonNull
    public static ZButtonViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (ZButtonViewBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.layout_zbutton_view,
                root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable ButtonViewModel viewModel);

    @Nullable
    public ButtonViewModel getViewModel() {
        return mViewModel;
    }
}
