/*
 * Binds the order rating popup. The static inflate method builds the order_rating_popup layout
 * with the default binding component and casts the result to this type. The constructor stores
 * seven views: a star rating bar with its icon and text, a divider, and title, subtitle and footer
 * texts. The OrderRatingDialogViewModel sits in a public field with no getter, and setViewModel is
 * left abstract for the concrete subclass.
 */
package app.databinding.layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.organisms.snippets.ratingBar.ZStarRatingBar;

import app.databinding.LayoutResources;
import com.library.tonguestun.faworderingsdk.orderrating.OrderRatingDialogViewModel;

public abstract class OrderRatingPopupBinding2 extends ViewDataBinding {
    
    public final ZIconFontTextView ratingIcon;
    public final ZStarRatingBar ratingBar;
    public final ZTextView ratingText;
    public final View divider;
    public final ZTextView subtitle;
    public final ZTextView titleText;
    public final ZTextView footerText;
    /**
     * Public and not touched by the constructor, so it is null until assigned and callers read it
     * straight from the field.
     */
    public OrderRatingDialogViewModel viewModel;
    
    public OrderRatingPopupBinding2(
        final Object _bindingComponent,
        final View _root,
        final int _localFieldCount,
        final ZIconFontTextView ratingIcon,
        final ZStarRatingBar ratingBar,
        final ZTextView ratingText,
        final View divider,
        final ZTextView subtitle,
        final ZTextView titleText,
        final ZTextView footerText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingIcon = ratingIcon;
        this.ratingBar = ratingBar;
        this.ratingText = ratingText;
        this.divider = divider;
        this.subtitle = subtitle;
        this.titleText = titleText;
        this.footerText = footerText;
    }

    // Inflates the layout with the default binding component.
    public static OrderRatingPopupBinding2 inflate(
        final LayoutInflater inflater,
        final ViewGroup root,
        final boolean attachToRoot
    ) {
        final DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // The cast succeeds only if the inflated layout maps to this binding class; otherwise it
        // throws ClassCastException.
        return (OrderRatingPopupBinding2) ViewDataBinding.inflateInternal(inflater, LayoutResources.order_rating_popup, root, attachToRoot, component);
    }

    /**
     * Abstract, so whether the model reaches the viewModel field depends on the subclass.
     */
    public abstract void setViewModel(OrderRatingDialogViewModel viewModel);
    
}
