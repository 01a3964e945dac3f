/*
 * Holds the three views of snippet_order_action and its SnippetOrderActionViewModel for a concrete
 * binding, which fills them through the constructor and implements setViewModel. The static
 * helpers inflate or bind only that layout with the default binding component, differing in parent
 * and attach flag.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.orderstatus.snippetorderaction.SnippetOrderActionViewModel;

/**
 * Binding of snippet_order_action: the two action texts of an order-status row and the separator
 * between them, bound to a SnippetOrderActionViewModel.
 */
public abstract class OrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final View separator;

    @NonNull
    public final ZTextView snippetOrderActionLeftText;

    @NonNull
    public final ZTextView snippetOrderActionRightText;

    /**
     * Kept for getViewModel; nothing in this class assigns it.
     */
    @Nullable
    protected SnippetOrderActionViewModel mViewModel;

    protected OrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               View separator, ZTextView snippetOrderActionLeftText,
                               ZTextView snippetOrderActionRightText) {
        // _localFieldCount tells the framework how many observable slots the concrete binding
        // watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.separator = separator;
        this.snippetOrderActionLeftText = snippetOrderActionLeftText;
        this.snippetOrderActionRightText = snippetOrderActionRightText;
    }

    public abstract void setViewModel(@Nullable SnippetOrderActionViewModel viewModel);

    @Nullable
    public SnippetOrderActionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the framework maps this layout to another binding
        // type.
        return (OrderBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_order_action, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters stay unresolved and the view is returned
        // detached.
        return (OrderBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_order_action, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static OrderBaseBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout.
        return (OrderBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.snippet_order_action);
    }
}
