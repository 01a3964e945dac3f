/*
 * Holds the four distinct views of fw_pill_layout under six names for a subclass, which supplies
 * them through the constructor. The constructor copies the root and the text into both of their
 * aliases. The static helpers inflate or bind only this layout with the default component.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;

/**
 * Binding of fw_pill_layout: a pill with an optional icon on each side of its text. The pill's
 * callers name the root both pillLayout and container, and the text both pillButton and text, so
 * each pair holds the same view.
 */
public abstract class PillBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout pillLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ZTextView pillButton;

    @NonNull
    public final ZTextView text;

    /**
     * This class sets no icon content or visibility.
     */
    @NonNull
    public final ZIconFontTextView prefixIcon;

    @NonNull
    public final ZIconFontTextView suffixIcon;

    protected PillBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout pillLayout, ZTextView pillButton,
                              ZIconFontTextView prefixIcon, ZIconFontTextView suffixIcon) {
        // _localFieldCount is passed unchanged to the framework.
        super(_bindingComponent, _root, _localFieldCount);
        this.pillLayout = pillLayout;
        // container is the same object as pillLayout, and text the same as pillButton, so a change
        // made through either name affects the one view.
        this.container = pillLayout;
        this.pillButton = pillButton;
        this.text = pillButton;
        this.prefixIcon = prefixIcon;
        this.suffixIcon = suffixIcon;
    }

    @NonNull
    public static PillBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast throws if the framework maps this layout to a different binding class.
        return (PillBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fw_pill_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PillBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout parameters stay
        // unresolved.
        return (PillBaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fw_pill_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PillBaseBinding bind(@NonNull View view) {
        // Reuses an already inflated pill view rather than creating one.
        return (PillBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutResources.fw_pill_layout);
    }
}
