/*
 * Abstract data binding for one rating text view with a FeedRatingItem slot whose setter,
 * setRatingData, the subclass implements.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.feed.items.FeedRatingItem;

import com.application.zomato.R;
import com.zomato.ui.lib.atom.ZTextView;

public abstract class FeedRatingBinding2 extends ViewDataBinding {
    public FeedRatingItem mRatingData;
    public final ZTextView ratingText;

    public abstract void setRatingData(FeedRatingItem feedRatingItem);

    public FeedRatingBinding2(Object _bindingComponent, View _root, int _localFieldCount, ZTextView ratingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ratingText = ratingText;
    }

    /**
     * Inflates layout_feed_rating through the default binding component. With attachToRoot true
     * the new views are added to root; otherwise root only supplies layout parameters.
     */
    public static FeedRatingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FeedRatingBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.layout_feed_rating, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
