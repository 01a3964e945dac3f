/*
 * Abstract binding base for an order delivery rating row. It holds the star rating bar, the title
 * and subtitle views, and the OrderRatingViewModel that subclasses set and bind.
 * OrderDeliveryRatingItemBinding supplies these views from the inflated layout.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutResources;
import app.orderstatus.rating.OrderRatingViewModel;

import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

public abstract class RatingBarItemBinding extends ViewDataBinding {
    public OrderRatingViewModel viewModel;
    
    public final ZStarRatingBar ratingBar;
    
    public final ZTextView subtitleText;
    
    public final ZTextView titleText;

    public abstract void setViewModel(OrderRatingViewModel orderRatingViewModel);

    /**
     * Inflates order_delivery_rating_item with the default DataBindingComponent and casts the
     * result. The view is attached to viewGroup only when attachToRoot is true.
     */
    public static RatingBarItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (RatingBarItemBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.order_delivery_rating_item, viewGroup, attachToRoot, bindingComponent);
    }

    /**
     * Parameter order is bar, subtitle, title.
     */
    public RatingBarItemBinding(Object obj, View view, int localFieldCount, ZStarRatingBar ratingBar, ZTextView subtitleText, ZTextView titleText) {
        super(obj, view, localFieldCount);
        
        this.ratingBar = ratingBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
