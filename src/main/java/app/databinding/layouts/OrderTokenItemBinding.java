/*
 * Base binding for the order token item layout: it holds title, subtitle, icon, value and extra
 * text views plus a TokenItemModel variable. inflateOrderToken builds a subclass from
 * order_token_item, and setViewModel is left to that subclass.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZTextView;

import app.databinding.LayoutResources;
import app.orderstatus.token.TokenItemModel;

public abstract class OrderTokenItemBinding extends ViewDataBinding {
    public final ZTextView extraText;
    public final ImageView iconView;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public TokenItemModel viewModel;
    public final ZTextView valueText;

    /**
     * The text views arrive as title, subtitle, value and extra, with the icon passed third; a
     * concrete binding must pass them in this order or the texts land in the wrong views.
     */
    public OrderTokenItemBinding(Object bindingComponent, View root, int localFieldCount, ZTextView zTextView, ZTextView zTextView2, ImageView imageView, ZTextView zTextView3, ZTextView zTextView4) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
        this.iconView = imageView;
        this.valueText = zTextView3;
        this.extraText = zTextView4;
    }

    public static OrderTokenItemBinding inflateOrderToken(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (OrderTokenItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.order_token_item, viewGroup, attachToRoot, component);
    }

    public abstract void setViewModel(TokenItemModel tokenItemModel);
}
