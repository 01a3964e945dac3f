/*
 * Review feed row. create builds a FeedReviewItem that listens to the presenter when it implements
 * FeedReviewListener, inflates the review layout, and stores the presenter as host and the
 * adapter's sectionType as viewType. bindItem runs the base bind and then, for a review binding,
 * attaches an overflow action that reports the review as selected when viewType matches the stored
 * user id, and binds tag pills with callbacks tied to this item.
 */
package app.user.profile.feed.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;

import app.feed.items.FeedReviewItem;
import app.recyclerview.core.LegacyItemContract;
import app.review.tags.actions.ReviewTagBinder;
import app.review.tags.actions.ReviewActions;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.ReviewFeedBindingBase;
import app.bootstrap.AppPrefs;

public class ReviewViewHolder extends BindingViewHolder {

    /**
     * Set only by the four-argument constructor; through the three-argument one it stays null, and
     * every host callback then does nothing.
     */
    public LegacyItemContract host;
    /**
     * Holds the adapter's sectionType, not the RecyclerView view type, and is compared against the
     * stored user id in bindItem.
     */
    public final int viewType;

    public ReviewViewHolder(ViewDataBinding binding, FeedReviewItem reviewItem, int viewType) {
        super(binding, reviewItem);
        this.viewType = viewType;
    }

    public static ReviewViewHolder create(ViewGroup parent, LegacyItemContract presenter, int viewType) {
        FeedReviewItem viewModel = presenter instanceof FeedReviewItem.FeedReviewListener ? new FeedReviewItem<>((FeedReviewItem.FeedReviewListener) presenter) : new FeedReviewItem<>(null);

        final ReviewFeedBindingBase binding = ReviewFeedBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setFeedItem(viewModel);

        return new ReviewViewHolder(binding, viewModel, presenter, viewType);
    }

    public ReviewViewHolder(ViewDataBinding binding, FeedReviewItem reviewItem, LegacyItemContract presenter, int viewType) {
        this(binding, reviewItem, viewType);
        this.host = presenter;
    }

    @Override
    public void bindItem(Object item) {
        FeedReviewItemRvData data = (FeedReviewItemRvData) item;
        super.bindItem(data);
        if (binding instanceof ReviewFeedBindingBase) {

            ReviewFeedBindingBase feedReviewBinding = (ReviewFeedBindingBase) binding;
            FeedHeaderSnippet header = feedReviewBinding.feedHeader;
            // The overflow listener is attached only when the section value equals the stored user
            // id.
            if (viewType == AppPrefs.getUserId()) {
                header.setOverflowButtonClickListener(v -> {
                    if (host instanceof FeedReviewItem.FeedReviewListener) {
                        ((FeedReviewItem.FeedReviewListener) host).onReviewSelected(data.review);
                    }
                });
            }
            // A fresh ReviewItemCallbacks per bind ties tag clicks to this bind's review data.
            ReviewActions.bindTagPills(feedReviewBinding.reviewSnippet, data.review, "", new ReviewItemCallbacks(this, data));
        }
    }
}
