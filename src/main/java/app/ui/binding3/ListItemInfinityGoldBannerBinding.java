/*
 * Inflates a banner list item and exposes its four text views (title, subtitle, price and call to
 * action) alongside the InfinityActionCardVM held in vm. The constructor captures the views once,
 * in parameter order, and they are never reassigned. Setting vm through setVm is the subclass's
 * job, and inflate uses the default binding component.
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
import com.zomato.ui.lib.atom.ZTextView;

import app.infinity.widgets.InfinityActionCardVM;

public abstract class ListItemInfinityGoldBannerBinding extends ViewDataBinding {

    // views
    public final com.zomato.ui.lib.atom.ZTextView titleText;
    public final com.zomato.ui.lib.atom.ZTextView subtitleText;
    public final com.zomato.ui.lib.atom.ZTextView priceText;
    public final com.zomato.ui.lib.atom.ZTextView ctaText;
    // variables
    @Bindable
    public InfinityActionCardVM vm;

    public ListItemInfinityGoldBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zomato.ui.lib.atom.ZTextView titleText, com.zomato.ui.lib.atom.ZTextView subtitleText, com.zomato.ui.lib.atom.ZTextView priceText, com.zomato.ui.lib.atom.ZTextView ctaText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ctaText = ctaText;
    }
    @NonNull
    public static ListItemInfinityGoldBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id and the cast must match, because this layout is what yields a binding of
        // this type; when attachToRoot is false, root only supplies layout parameters.
        return (ListItemInfinityGoldBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_infinity_gold_banner, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    public abstract void setVm(@Nullable InfinityActionCardVM vm);
}
