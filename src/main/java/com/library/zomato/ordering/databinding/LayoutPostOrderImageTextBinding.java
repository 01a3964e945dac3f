/*
 * Abstract base for the image-and-text layout. It stores the icon, rounded image, subtitle and
 * title views that a subclass passes in, along with the current view model. Its static inflate and
 * bind entry points all resolve to the same layout id. The overloads without a component argument
 * forward to the deprecated ones using DataBindingUtil's default component. Assigning the view
 * model and scheduling the rebind are left to the subclass's setViewModel.
 */
package com.library.zomato.ordering.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

import app.view.ids.LayoutIds;
import app.postorder.ui.PostOrderImageTextVm;

public abstract class LayoutPostOrderImageTextBinding extends ViewDataBinding {
    @NonNull
    public final ZTextView icon;
    @NonNull
    public final ZRoundedImageView roundedImageView;
    @NonNull
    public final ZTextView subtitle;
    @NonNull
    public final ZTextView title;
    /**
     * Written by the subclass's setViewModel; getViewModel returns it directly.
     */
    public PostOrderImageTextVm mViewModel;

    public LayoutPostOrderImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ZTextView icon
        , ZRoundedImageView roundedImageView
        , ZTextView subtitle
        , ZTextView title
    ) {
        // The views arrive already looked up, so this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.roundedImageView = roundedImageView;
        this.subtitle = subtitle;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable PostOrderImageTextVm ViewModel);

    @Nullable
    public PostOrderImageTextVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutPostOrderImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static LayoutPostOrderImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned binding's root is not added to
        // any view group.
        return ViewDataBinding.<LayoutPostOrderImageTextBinding>inflateInternal(inflater, LayoutIds.layout_post_order_image_text, null, false, component);
    }

    @NonNull
    public static LayoutPostOrderImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated

    public static LayoutPostOrderImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // serves as the parent for inflation.
        return ViewDataBinding.<LayoutPostOrderImageTextBinding>inflateInternal(inflater, LayoutIds.layout_post_order_image_text, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPostOrderImageTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPostOrderImageTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this same layout id.
        return (LayoutPostOrderImageTextBinding)bind(component, view, LayoutIds.layout_post_order_image_text);
    }
}
