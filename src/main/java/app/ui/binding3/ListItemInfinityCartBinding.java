/*
 * Holds the views of one cart list item: a ConstraintLayout root with four guidelines and five
 * ZTextViews, plus an InfinityCartVM slot that a subclass's setViewModel sets. inflateCartItem
 * builds the item from list_item_infinity_cart with the default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;
import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityCartVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ListItemInfinityCartBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * The four guidelines only anchor positions inside the ConstraintLayout and carry no data.
     */
    public final Guideline startGuideline;

    public final Guideline endGuideline;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final ZTextView titleText;

    public final ZTextView subtitleText;

    public final ZTextView priceText;

    public final ZTextView quantityText;

    public final ZTextView actionText;

    /**
     * This class never assigns it, so it stays null until setViewModel or other code writes it.
     */
    public InfinityCartVM viewModel;

    public ListItemInfinityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout,
        Guideline startGuideline,
        Guideline endGuideline,
        Guideline topGuideline,
        Guideline bottomGuideline,
        ZTextView titleText,
        ZTextView subtitleText,
        ZTextView priceText,
        ZTextView quantityText,
        ZTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.actionText = actionText;
    }

    public static ListItemInfinityCartBinding inflateCartItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the new view is added to parent; with false, parent only
        // supplies layout parameters, as with LayoutInflater. The cast expects the layout's
        // binding to extend this class.
        return (ListItemInfinityCartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_infinity_cart, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(InfinityCartVM viewModel);
}
