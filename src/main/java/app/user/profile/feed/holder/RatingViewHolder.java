/*
 * Builds rating feed rows. create makes a FeedRatingItem view model, inflates the rating layout,
 * sets the model as the binding's rating data and wraps both in the holder. The presenter becomes
 * the model's listener only when it implements FeedRatingListener; otherwise it is null.
 */
package app.user.profile.feed.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.application.zomato.user.profile.model.FeedRatingItemRvData;

import app.feed.items.FeedRatingItem;
import app.recyclerview.core.LegacyItemContract;
import app.ui.adapter.BindingViewHolder;
import app.ui.binding3.FeedRatingBinding2;

public class RatingViewHolder extends BindingViewHolder<FeedRatingItemRvData, FeedRatingItem> {

    public RatingViewHolder(ViewDataBinding binding, FeedRatingItem ratingItem) {
        super(binding, ratingItem);
    }

    public static RatingViewHolder create(ViewGroup parent, LegacyItemContract presenter) {
        FeedRatingItem viewModel = presenter instanceof FeedRatingItem.FeedRatingListener ? new FeedRatingItem((FeedRatingItem.FeedRatingListener) presenter) : new FeedRatingItem(null);

        // attachToParent is false; the RecyclerView attaches the row when it lays it out.
        final FeedRatingBinding2 binding = FeedRatingBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.setRatingData(viewModel);

        return new RatingViewHolder(binding, viewModel);
    }
}
