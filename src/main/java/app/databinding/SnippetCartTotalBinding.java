/*
 * An abstract binding of the cart total snippet. It keeps the four inflated text views for the
 * subtotal, taxes, refund amount and grand total, together with the CartTotalHolder bound to them.
 * The concrete subclass does the binding. The static factories here inflate or bind
 * snippet_cart_total through ViewDataBinding, using the default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cart.total.rv.CartTotalHolder;
import app.databinding.LayoutResources;

/**
 * Binding of snippet_cart_total: subTotal, taxes, refundAmount, grandTotal, bound from the holder variable.
 */
public abstract class SnippetCartTotalBinding extends ViewDataBinding {
    @NonNull
    public final TextView subTotal;

    @NonNull
    public final TextView taxes;

    @NonNull
    public final TextView refundAmount;

    @NonNull
    public final TextView grandTotal;

    /**
     * Set by the subclass's setHolder and returned by getHolder. It is null before the first
     * holder is set.
     */
    @Bindable
    protected CartTotalHolder mHolder;

    /**
     * The four text views arrive already looked up from the inflated layout, in the order
     * subtotal, taxes, refund, grand total.
     */
    protected SnippetCartTotalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subTotal, TextView taxes, TextView refundAmount, TextView grandTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subTotal = subTotal;
        this.taxes = taxes;
        this.refundAmount = refundAmount;
        this.grandTotal = grandTotal;
    }

    public abstract void setHolder(@Nullable CartTotalHolder holder);

    @Nullable
    public CartTotalHolder getHolder() {
        return mHolder;
    }

    /**
     * Passing attachToRoot true adds the view to root at once.
     */
    @NonNull
    public static SnippetCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnippetCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (SnippetCartTotalBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_cart_total, root, attachToRoot, component);
    }

    @NonNull
    public static SnippetCartTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SnippetCartTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so parent layout params do not apply until the
        // caller adds the view.
        return (SnippetCartTotalBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.snippet_cart_total, null, false, component);
    }

    public static SnippetCartTotalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SnippetCartTotalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a snippet_cart_total view that is already inflated instead of inflating a new one.
        return (SnippetCartTotalBinding) ViewDataBinding.bind(component, view, LayoutResources.snippet_cart_total);
    }
}
