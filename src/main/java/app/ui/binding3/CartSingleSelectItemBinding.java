/*
 * Binding for the list_item_infinity_cart_single_select layout. It exposes four guidelines, a
 * radio button, title and subtitle text views, and the InfinityCartSingleSelectVM they display.
 * Callers create it through inflate and then pass the model to setViewModel, which a concrete
 * subclass implements.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityCartSingleSelectVM;
import com.zomato.ui.lib.atom.ZRadioButton;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class CartSingleSelectItemBinding extends ViewDataBinding {
    public final Guideline bottomGuideline;

    public final Guideline endGuideline;

    public final ZRadioButton radioButton;

    public final Guideline startGuideline;

    public final Guideline topGuideline;

    public final ZTextView subtitleText;

    public final ZTextView titleText;

    public InfinityCartSingleSelectVM viewModel;

    /**
     * Subclasses must pass the views in this order: start, end, top and bottom guidelines, then
     * radio button, title and subtitle. The int goes to ViewDataBinding as its count of observed
     * fields.
     */
    public CartSingleSelectItemBinding(Object obj, View view, int i, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, ZRadioButton zRadioButton, ZTextView zTextView, ZTextView zTextView2) {
        super(obj, view, i);
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.topGuideline = guideline3;
        this.bottomGuideline = guideline4;
        this.radioButton = zRadioButton;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
    }

    /**
     * Inflates the layout through the default binding component; z says whether the new view is
     * attached to viewGroup.
     */
    public static CartSingleSelectItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return (CartSingleSelectItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_item_infinity_cart_single_select, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(InfinityCartSingleSelectVM infinityCartSingleSelectVM);
}
