/*
 * Abstract binding for layout_feed_blog that maps no child views and only carries a
 * UserJourneyBlogItem slot, set through a subclass's setViewModel; inflate creates it with the
 * default binding component.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;

import app.feed.items.UserJourneyBlogItem;

public abstract class FeedReviewBindingBase extends ViewDataBinding {

    public UserJourneyBlogItem mViewModel;

    public FeedReviewBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static FeedReviewBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The cast assumes the binding registered for layout_feed_blog extends this type.
        return (FeedReviewBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_feed_blog, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(UserJourneyBlogItem userJourneyBlogItem);
}
