/*
 * Abstract data-binding base for the gold-purchase list item. It holds the four guidelines and two
 * text views from list_item_gold_purchase, plus the InfinityGoldPurchaseVM that subclasses bind
 * through setViewModel. inflateBinding inflates the layout with the default binding component and
 * casts the result to this type.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.application.zomato.infinity.misc.viewmodels.InfinityGoldPurchaseVM;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class GoldPurchaseItemBinding extends ViewDataBinding {

    public final Guideline bottomGuideline;
    public final Guideline endGuideline;
    public final Guideline startGuideline;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public final Guideline topGuideline;
    public InfinityGoldPurchaseVM viewModel;

    public GoldPurchaseItemBinding(Object obj, View view, int i,
                                   Guideline guideline,
                                   Guideline guideline2,
                                   Guideline guideline3,
                                   Guideline guideline4,
                                   ZTextView zTextView, ZTextView zTextView2) {
        super(obj, view, i);
        // The four guidelines are assigned in constructor order: top, bottom, start, end.
        this.topGuideline = guideline;
        this.bottomGuideline = guideline2;
        this.startGuideline = guideline3;
        this.endGuideline = guideline4;
        this.titleText = zTextView;
        this.subtitleText = zTextView2;
    }

    public abstract void setViewModel(InfinityGoldPurchaseVM infinityGoldPurchaseVM);

    /**
     * z is passed through as the attach-to-parent flag, together with viewGroup as the parent used
     * for inflation.
     */
    public static GoldPurchaseItemBinding inflateBinding(LayoutInflater layoutInflater,
                                                         ViewGroup viewGroup, boolean z) {
        return (GoldPurchaseItemBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.list_item_gold_purchase,
                viewGroup, z,
                DataBindingUtil.getDefaultComponent());
    }
}
