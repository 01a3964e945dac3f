package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.application.zomato.R;
import com.zomato.library.mediakit.reviews.views.ReviewTextSnippetForList;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import app.feed.items.FeedReviewItem;

/**
 * Binding for layout_feed_review (a review card in the feed), driven by a FeedReviewItem: the
 * header snippet and the review text snippet.
 */
public abstract class ReviewFeedBindingBase extends ViewDataBinding {

    public final FeedHeaderSnippet feedHeader;
    public final ReviewTextSnippetForList reviewSnippet;
    public FeedReviewItem item;

    public ReviewFeedBindingBase(Object bindingComponent, View root, int localFieldCount, FeedHeaderSnippet feedHeader, ReviewTextSnippetForList reviewSnippet) {
        super(bindingComponent, root, localFieldCount);
        this.feedHeader = feedHeader;
        this.reviewSnippet = reviewSnippet;
    }

    /**
     * Inflates layout_feed_review under the parent; the caller attaches the root when the flag is
     * false.
     */
    public static ReviewFeedBindingBase inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return (ReviewFeedBindingBase) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_feed_review, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setFeedItem(FeedReviewItem feedItem);
}
