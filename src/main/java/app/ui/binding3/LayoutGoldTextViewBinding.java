/*
 * Abstract data-binding base for a layout holding a single text view, with the GoldTextDataHolder
 * it is bound to kept in mGoldTextModel.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gold.viewholder.GoldTextDataHolder;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class LayoutGoldTextViewBinding extends ViewDataBinding {

    public final ZTextView goldTextView;

    public GoldTextDataHolder mGoldTextModel;

    public LayoutGoldTextViewBinding(Object bindingComponent, View view, int localFieldCount, ZTextView goldTextView) {
        super(bindingComponent, view, localFieldCount);
        this.goldTextView = goldTextView;
    }

    /**
     * Declared abstract; each concrete subclass decides how the model is bound.
     */
    public abstract void setGoldTextModel(GoldTextDataHolder goldTextDataHolder);

    /**
     * Inflates layout_gold_text_view with the default binding component; attachToRoot decides
     * whether the root is added to viewGroup.
     */
    public static LayoutGoldTextViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (LayoutGoldTextViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_gold_text_view, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
