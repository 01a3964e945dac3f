/*
 * Builds blog entries of the user journey, which the feed adapter creates for view type 4. create
 * makes a UserJourneyBlogItem, inflates the FeedReviewBindingBase layout, sets the blog item as
 * its view model and wraps both in the holder. The blog row uses that layout for display.
 */
package app.user.profile.feed.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.profile.model.journey.UserJourneyBlogItemRvData;

import app.feed.items.FeedReviewItem;
import app.feed.items.UserJourneyBlogItem;
import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.FeedReviewBindingBase;

public class UserJourneyBlogViewHolder extends BindingViewHolder<UserJourneyBlogItemRvData, UserJourneyBlogItem> {

    public UserJourneyBlogViewHolder(ViewDataBinding binding, UserJourneyBlogItem item) {
        super(binding, item);
    }

    public static UserJourneyBlogViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        // The type check and the cast are both against UserJourneyBlogListener,
        // so a presenter not implementing it gets an item with a null listener.
        UserJourneyBlogItem viewModel = presenter instanceof UserJourneyBlogItem.UserJourneyBlogListener ? new UserJourneyBlogItem((UserJourneyBlogItem.UserJourneyBlogListener) presenter) : new UserJourneyBlogItem(null);

        // attachToParent is false; the RecyclerView adds the row itself.
        FeedReviewBindingBase binding = FeedReviewBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setViewModel(viewModel);

        return new UserJourneyBlogViewHolder(binding, viewModel);
    }
}
