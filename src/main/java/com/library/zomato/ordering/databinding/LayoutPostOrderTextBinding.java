/*
 * Abstract base holding the title and subtitle text views of the text layout along with the
 * current view model. Its static inflate and bind entry points all resolve to one layout id. The
 * overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component, which call inflateInternal or bind. Assigning the view model and rebinding
 * are left to a subclass's setViewModel.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderTextVm;

public abstract class LayoutPostOrderTextBinding extends ViewDataBinding {
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView title;
    /**
     * Returned by getViewModel and written by the subclass's setViewModel; it is null until one is
     * set.
     */
    public PostOrderTextVm mViewModel;

    public LayoutPostOrderTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZTextView subtitle
        , ZTextView title
    ) {
        // Both views are already looked up when they arrive, so they are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable PostOrderTextVm ViewModel);

    @Nullable
    public PostOrderTextVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPostOrderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static LayoutPostOrderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that belongs to no view group.
        return ViewDataBinding.<LayoutPostOrderTextBinding>inflateInternal(inflater, LayoutIds.layout_post_order_text, null, false, component);
    }

    @NonNull
    public static LayoutPostOrderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static LayoutPostOrderTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is true the inflated layout is added to root; otherwise root only guides
        // inflation.
        return ViewDataBinding.<LayoutPostOrderTextBinding>inflateInternal(inflater, LayoutIds.layout_post_order_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPostOrderTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPostOrderTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view coming from this layout id.
        return (LayoutPostOrderTextBinding)bind(component, view, LayoutIds.layout_post_order_text);
    }
}
