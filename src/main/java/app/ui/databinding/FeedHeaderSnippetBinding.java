/*
 * Declares the binding contract for the feed header layout. It holds the restaurant and user
 * snippet views and the current SnippetClickHandler, and inflate builds the concrete binding from
 * the feed_header_snippet layout using the default binding component. Subclasses implement
 * setFeedHeaderData to store the handler and schedule a rebind.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.resources2.LayoutRes;

import com.zomato.ui.android.nitro.snippets.restaurant.NitroRestaurantSnippet;
import com.zomato.ui.android.nitro.snippets.user.NitroUserSnippet;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

public abstract class FeedHeaderSnippetBinding extends ViewDataBinding {
    public final NitroRestaurantSnippet restaurantSnippet;
    public final NitroUserSnippet userSnippet;
    public FeedHeaderSnippet.SnippetClickHandler feedHeaderData;

    public FeedHeaderSnippetBinding(Object bindingComponent, View root, int localFieldCount, NitroRestaurantSnippet restaurantSnippet, NitroUserSnippet userSnippet) {
        super(bindingComponent, root, localFieldCount);
        this.restaurantSnippet = restaurantSnippet;
        this.userSnippet = userSnippet;
    }

    /**
     * When z is true the inflated view is attached to root; when false root only supplies layout
     * parameters.
     */
    public static FeedHeaderSnippetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (FeedHeaderSnippetBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.feed_header_snippet, root, z, component);
    }

    public abstract void setFeedHeaderData(FeedHeaderSnippet.SnippetClickHandler feedHeaderData);
}
