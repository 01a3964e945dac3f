/*
 * Abstract binding for the nitro_restaurant_snippet layout that exposes its text, button, image,
 * rating and container views as final fields, together with the RestaurantSnippet2 being shown. A
 * concrete subclass maps the views, passes them to the constructor and implements setItem. The
 * static bind and inflate helpers both go through the default binding component and cast the
 * result to this type.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.RestaurantSnippet2;
import app.resources2.LayoutRes;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zomato.ui.android.buttons.ZLinkButton;
import com.zomato.ui.android.buttons.ZTextButton;
import com.zomato.ui.android.customViews.ZRatingView;
import com.zomato.ui.lib.atom.ZIconFontTextView;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.snippets.RatingSnippetItem;

public abstract class RatingSnippetBindingBase extends ViewDataBinding {
    public final ZTextView costView;
    public final LinearLayout footerContainer;
    public final ZTextView reviewCountView;
    public final ZTextView subtitleView;
    public final ZTextView timeView;
    public final ZTextView titleView;
    public final ZTextButton textButton;
    public final ZLinkButton primaryButton;
    public final RelativeLayout ratingContainer;
    public final RoundedImageView imageView;
    public final ZIconFontTextView iconView;
    public final RatingSnippetItem ratingSnippet;
    public final ZRatingView ratingView;
    public final LinearLayout tagContainer;
    public final ZLinkButton secondaryButton;
    /**
     * The only mutable field; every view field is fixed once the constructor has run.
     */
    public RestaurantSnippet2 item;

    public abstract void setItem(RestaurantSnippet2 item);

    /**
     * The parameters arrive in a different order from the field declarations and are assigned by
     * name. A subclass must therefore pass each view in exactly this positional order. Two
     * ZLinkButtons and several ZTextViews share a type, so swapping them would still compile but
     * wire the wrong view.
     */
    public RatingSnippetBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ZTextView costView, ZTextView subtitleView2, ZLinkButton primaryButton2, RelativeLayout ratingContainer2, ZIconFontTextView iconView2, RatingSnippetItem ratingSnippet2, ZRatingView ratingView2, RoundedImageView imageView2, LinearLayout tagContainer2, ZLinkButton secondaryButton2, ZTextButton textButton2, ZTextView titleView2, ZTextView reviewCountView2, LinearLayout footerContainer2, ZTextView timeView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.costView = costView;
        this.subtitleView = subtitleView2;
        this.primaryButton = primaryButton2;
        this.ratingContainer = ratingContainer2;
        this.iconView = iconView2;
        this.ratingSnippet = ratingSnippet2;
        this.ratingView = ratingView2;
        this.imageView = imageView2;
        this.tagContainer = tagContainer2;
        this.secondaryButton = secondaryButton2;
        this.textButton = textButton2;
        this.titleView = titleView2;
        this.reviewCountView = reviewCountView2;
        this.footerContainer = footerContainer2;
        this.timeView = timeView2;
    }

    /**
     * Wraps a view already inflated from nitro_restaurant_snippet and casts the binding it
     * returns.
     */
    public static RatingSnippetBindingBase bind(View view) {
        return (RatingSnippetBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, LayoutRes.nitro_restaurant_snippet);
    }

    /**
     * Inflates nitro_restaurant_snippet under root. With attachToRoot true the new view is added
     * to root; otherwise root only supplies layout parameters.
     */
    public static RatingSnippetBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (RatingSnippetBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutRes.nitro_restaurant_snippet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
