/*
 * An abstract binding of the counter info snippet: an image, a title and a subtitle, plus the
 * CounterInfoHolder bound to them. The factories below inflate or bind snippet_fw_counter_info
 * through ViewDataBinding. The overloads without a component use the default one, and the
 * overloads that take one are marked deprecated. The subclass built for the layout implements
 * setHolder and does the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cart.counterinfo.rv.CounterInfoHolder;
import app.databinding.LayoutResources;

/**
 * Binding of snippet_fw_counter_info: counterImage, counterTitle, counterSubTitle, bound from the holder variable.
 */
public abstract class SnippetFwCounterInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView counterImage;

    @NonNull
    public final TextView counterTitle;

    @NonNull
    public final TextView counterSubTitle;

    /**
     * The holder behind the views, as stored by the subclass's setHolder. getHolder reads it back
     * and gives null before any holder is set.
     */
    @Bindable
    protected CounterInfoHolder mHolder;

    /**
     * The views are handed in already looked up from the inflated layout, in image, title,
     * subtitle order.
     */
    protected SnippetFwCounterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView counterImage, TextView counterTitle, TextView counterSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterImage = counterImage;
        this.counterTitle = counterTitle;
        this.counterSubTitle = counterSubTitle;
    }

    public abstract void setHolder(@Nullable CounterInfoHolder holder);

    @Nullable
    public CounterInfoHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static SnippetFwCounterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnippetFwCounterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SnippetFwCounterInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_fw_counter_info, root, attachToRoot, component);
    }

    @NonNull
    public static SnippetFwCounterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, through the no-parent overload
        // below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnippetFwCounterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SnippetFwCounterInfoBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_fw_counter_info, null, false, component);
    }

    public static SnippetFwCounterInfoBinding bind(@NonNull View view) {
        // For a view that already came from snippet_fw_counter_info, such as one inflated by a
        // list adapter. No new view is created.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnippetFwCounterInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (SnippetFwCounterInfoBinding) ViewDataBinding.bind(component, view, LayoutResources.snippet_fw_counter_info);
    }
}
