/*
 * Abstract data-binding base for a three-text paragraph item, bound to a ParagraphViewModel kept
 * in mParagraphModel.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.header.ParagraphViewModel;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class ParagraphItemBinding extends ViewDataBinding {

    public final ZTextView textOne;

    public final ZTextView textThree;

    public final ZTextView textTwo;

    public ParagraphViewModel mParagraphModel;

    /**
     * Texts arrive in one, two, three order, unlike the field order; all share one type, so a swap
     * would still compile.
     */
    public ParagraphItemBinding(Object bindingComponent, View view, int localFieldCount, ZTextView textOne, ZTextView textTwo, ZTextView textThree) {
        super(bindingComponent, view, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Binds an already inflated view against paragraph_item_layout with the default binding
     * component.
     */
    public static ParagraphItemBinding bind(View view) {
        return (ParagraphItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.paragraph_item_layout);
    }

    public abstract void setParagraphModel(ParagraphViewModel paragraphViewModel);
}
