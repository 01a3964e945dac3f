/*
 * Abstract binding base for the total payment item. It holds the amount, title and subtitle texts,
 * a rounded icon image, and the TotalPaymentViewModel that a subclass binds through setViewModel.
 * inflate builds it from the total_payment_item layout through the data-binding runtime.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.myorders.recycler.payment.TotalPaymentViewModel;

import com.zomato.ui.lib.atom.ZRoundedImageView;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class TotalPaymentItemBinding extends ViewDataBinding {
    public final ZTextView amountText;
    
    public final ZRoundedImageView iconImage;
    
    public final ZTextView subtitleText;
    
    public final ZTextView titleText;
    
    public TotalPaymentViewModel viewModel;

    public abstract void setViewModel(TotalPaymentViewModel totalPaymentViewModel);

    /**
     * Uses the default DataBindingComponent; the view is attached to viewGroup only when
     * attachToRoot is true.
     */
    public static TotalPaymentItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (TotalPaymentItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.total_payment_item, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Parameter order is amount, title, icon, subtitle, which differs from the order of the field
     * declarations.
     */
    public TotalPaymentItemBinding(Object obj, View view, int localFieldCount, ZTextView amountText, ZTextView titleText, ZRoundedImageView iconImage, ZTextView subtitleText) {
        super(obj, view, localFieldCount);
    
        this.amountText = amountText;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
