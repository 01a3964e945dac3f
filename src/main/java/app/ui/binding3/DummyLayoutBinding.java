/*
 * Binds an otherwise empty layout to a nullable EditorialItemBinding value held in vm. inflate is
 * the entry point and returns the binding that the default component creates for the dummy layout,
 * and the concrete subclass implements setVm.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.editorial.review.ui.EditorialItemBinding;

public abstract class DummyLayoutBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    public EditorialItemBinding vm;

    public DummyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because inflating this layout id yields a binding of this type; root may
        // be null, and attachToRoot has its usual LayoutInflater meaning.
        return (DummyLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_dummy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public abstract void setVm(@Nullable EditorialItemBinding vm);
}
