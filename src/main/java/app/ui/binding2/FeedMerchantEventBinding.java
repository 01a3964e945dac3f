/*
 * Abstract data-binding base for the merchant event feed card. It keeps the bound
 * MerchantEventItem and final references to the card's barrier, photo, three text views, header
 * snippet and icon, all handed in by a subclass constructor. Callers normally get an instance
 * through inflate. Subclasses push item values into these views when setMerchantEvent is called.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.iconFonts.IconFont;
import com.zomato.ui.android.nitro.textViewNew.NitroTextView;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import app.restaurant.feed.MerchantEventItem;

public abstract class FeedMerchantEventBinding extends ViewDataBinding {
    public MerchantEventItem item;
    public final Barrier barrier;
    public final RoundedImageView photo;
    public final NitroTextView timingText;
    public final NitroTextView titleText;
    public final NitroTextView descriptionText;
    public final FeedHeaderSnippet headerSnippet;
    public final IconFont iconFont;

    public FeedMerchantEventBinding(Object bindingComponent, View root, int localFieldCount,
        Barrier barrier, RoundedImageView photo, NitroTextView timingText,
        NitroTextView titleText, NitroTextView descriptionText,
        FeedHeaderSnippet headerSnippet, IconFont iconFont) {
        super(bindingComponent, root, localFieldCount);
        this.barrier = barrier;
        this.photo = photo;
        this.timingText = timingText;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.headerSnippet = headerSnippet;
        this.iconFont = iconFont;
    }

    /**
     * Inflates layout_feed_merchant_event with the default binding component, and attachToRoot
     * decides whether the inflated view is added to root. The cast holds because data binding
     * returns the binding class registered for that layout.
     */
    public static FeedMerchantEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingComponent bindingComponent = DataBindingUtil.getDefaultComponent();
        return (FeedMerchantEventBinding) ViewDataBinding.inflateInternal(inflater, com.zomato.restaurantkit.R.layout.layout_feed_merchant_event, root, attachToRoot, bindingComponent);
    }

    public abstract void setMerchantEvent(MerchantEventItem item);
}
