/*
 * Generic feed card for a review; subclasses reuse it by giving the type parameter T a data type
 * derived from FeedReviewItemRvData. The comment count, impression and like flag are read from
 * data.review, with fallbacks of 0, an empty string and false. setItem copies the like count into
 * likes, and setLiked then adjusts it locally. The single FeedReviewListener gets like, detail,
 * share and comment events through the base class, and photo taps, page results and header actions
 * here. It also serves as clickHandler.
 */
package app.feed.items;

import android.view.View;

import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.callbacks3.ResultListener;
import app.callbacks3.ReviewClickListener;
import app.restaurant.feed.cards.CardActions;
import app.restaurant.feed.cards.FeedHeaderInfo;
import app.user.profile.feed.callbacks.FeedItemListener;
import com.application.zomato.user.profile.model.FeedReviewItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet.SnippetActionListener;
import com.zomato.zdatakit.restaurantModals.Review;
import com.zomato.zdatakit.restaurantModals.ReviewTag;

public class FeedReviewItem <T extends FeedReviewItemRvData> extends FeedBaseItem<T> implements FeedHeaderInfo{

    public T data;
    public FeedReviewListener listener;
    public int likes;

    public interface FeedReviewListener extends FeedItemActionListener, FeedItemListener, ReviewClickListener, CardActions, SnippetActionListener
    {
        void onReviewItemClicked(int position);

        void onReviewTagClicked(int position, ReviewTag tag);

        void onReviewSelected(Review review);
    }

    public FeedReviewItem(FeedReviewItem.FeedReviewListener listener)
    {
        super(listener);
        this.listener = listener;

        // The listener itself becomes the click handler; the field has no initializer, so this
        // assignment is the value it holds.
        clickHandler = listener;
    }

    @Override
    public int getSelectedIndex() {
        // Uses the count of all comments on the review, returned under this getter name.
        return (data!=null && data.review != null) ? data.review.getAllCommentsCount() : 0;
    }

    @Override
    public String getSubtitle() {
        return (data!=null && data.review != null) ? data.review.getImpression() : "";
    }

    @Override
    public boolean isLoading() {

        return (data!=null && data.review != null) && data.review.isLikedByBrowser();
    }

    @Override
    public SnippetActionListener getHeaderListener() {
        return listener;
    }

    public ClickListener clickHandler;

    @Override
    public T getItem() {
        return data;
    }

    @Override
    public void setLiked(boolean liked) {
        // Without a review, neither the flag, likes nor any bound view changes.
        if(data == null || data.review == null) return;
        data.review.setLikedByBrowser(liked);
        if(liked)
        {
            likes++;
            // Both branches notify property 340; for example, 4 likes from setItem become 5 after
            // a like and 4 again after an unlike.
            notifyPropertyChanged(340);
        }
        else
        {
            likes--;
            notifyPropertyChanged(340);
        }
    }

    public ItemClickListener itemClickCallback = new ItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            if(listener != null)
            {
                // The position goes through unchanged.
                listener.onPhotoClicked(position, data);
            }
        }
    };

    public ResultListener pageCallback = new ResultListener() {
        @Override
        public void onResult(Object result) {
            if(listener != null)
            {
                listener.onFeedItemClicked(data);
            }
        }

        @Override
        public void onError(int code) {
            if(listener != null) {
                // The error code is reported as a position change.
                listener.onFeedItemPositionChanged(code);
            }
        }
    };


    @Override
    public int getSizeType() {
        return likes;
    }

    @Override
    public FeedHeaderSnippet.FeedHeaderData getHeaderSnippetData() {
        FeedHeaderItemRvData feedData = data;
        return feedData == null ? null : feedData.feedHeaderSnippetData;
    }

    @Override
    public void setItem(T item) {
        data = item;
        // Resets the cached like count for each new item; it is 0 when the item or its review is
        // null.
        likes = (data!=null && data.review != null) ? data.review.getLikesCount() : 0;
        notifyChange();
    }
}
