/*
 * Abstract data binding for a cost detail row with four text views and a CostViewModel slot. The
 * subclass implements setCostData.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.restaurant.header.CostViewModel;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class CostDetailBinding extends ViewDataBinding {
    public CostViewModel mCostData;
    public final ZTextView noteText;
    public final ZTextView subtitleText;
    public final ZTextView titleText;
    public final ZTextView valueText;

    public abstract void setCostData(CostViewModel costViewModel);

    /**
     * Views arrive in the order title, value, subtitle, note. All four are ZTextView, so swapped
     * arguments compile unnoticed.
     */
    public CostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ZTextView titleText, ZTextView valueText, ZTextView subtitleText, ZTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }

    /**
     * Wraps a view already inflated from item_res_detail_cost. The cast assumes the binding mapper
     * returns this class for that layout id.
     */
    public static CostDetailBinding bind(View view) {
        return (CostDetailBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.item_res_detail_cost);
    }
}
