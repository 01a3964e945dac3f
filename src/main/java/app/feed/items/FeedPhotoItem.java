/*
 * Feed card for a photo post, backed by FeedPhotoItemRvData. The photo values (like flag, comment
 * count and impression) come from the first entry of data.zPhotoDetails through getPhotoDetails,
 * which returns null when data, the list or that index is missing. setItem copies the like count
 * into the likes field, and from then on the count is kept locally. setLiked flips the photo's
 * flag, moves likes by one and notifies property 340, so getSizeType returns the adjusted count
 * without a reload. Clicks, page results and header actions go to a single FeedPhotoListener.
 */
package app.feed.items;

import android.view.View;

import app.callbacks3.ItemClickListener;
import app.callbacks3.Marker2;
import app.callbacks3.ResultListener;
import app.restaurant.feed.cards.CardActions;
import app.restaurant.feed.cards.FeedHeaderInfo;
import app.user.profile.feed.callbacks.FeedItemListener;
import com.application.zomato.user.profile.model.FeedPhotoItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet.SnippetActionListener;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

public class FeedPhotoItem extends FeedBaseItem implements FeedHeaderInfo {

    public FeedPhotoItemRvData data;
    public FeedPhotoListener listener;
    /**
     * Set from the first photo's like count in setItem; after that only setLiked changes it.
     */
    public int likes;

    public interface FeedPhotoListener extends FeedItemActionListener, FeedItemListener, CardActions, SnippetActionListener
    {

    }

    public FeedPhotoItem(FeedPhotoListener listener)
    {
        super(listener);
        this.listener = listener;
    }

    public ItemClickListener itemClickCallback = new ItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            if(listener != null)
            {
                // The photo position is shifted by one before it is reported, so a tap on position
                // 0 is reported as 1.
                listener.onPhotoClicked(position + 1, data);
            }
        }
    };

    @Override
    public boolean isLoading() {
        ZPhotoDetails photoDetails = getPhotoDetails(0);
        if(photoDetails == null)
        {
            return false;
        }
        return photoDetails.isLikedByUser();
    }

    @Override
    public int getSelectedIndex() {
        ZPhotoDetails photoDetails = getPhotoDetails(0);
        if(photoDetails == null)
        {
            return 0;
        }
        return photoDetails.getCommentsCount();
    }

    @Override
    public String getSubtitle() {
        ZPhotoDetails photoDetails = getPhotoDetails(0);
        if(photoDetails == null)
        {
            return "";
        }
        return photoDetails.getImpression();
    }

    @Override
    public SnippetActionListener getHeaderListener() {
        return listener;
    }

    @Override
    public FeedRecyclerViewData getItem() {
        return data;
    }

    @Override
    public void setLiked(boolean liked) {
        ZPhotoDetails photoDetails = getPhotoDetails(0);
        // Without a first photo, the like state and the count are both left untouched.
        if(photoDetails == null) return;
        photoDetails.setLikedByUser(liked);
        // For example, a count of 10 from setItem becomes 11 after a like and 10 again after an
        // unlike.
        likes = liked? likes + 1 : likes - 1;
        notifyPropertyChanged(340);
    }

    public final ZPhotoDetails getPhotoDetails(int index)
    {
        // The size check keeps out-of-range indexes away from get; index 0 on an empty list
        // returns null.
        if(data != null && data.zPhotoDetails != null && data.zPhotoDetails.size() > index)
        {
            return data.zPhotoDetails.get(index);
        }
        return null;
    }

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
                // The error code is forwarded as a position change, not as an error.
                listener.onFeedItemPositionChanged(code);
            }
        }
    };

    public Marker2 emptyCallback = new Marker2() {};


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
    public void setItem(Object item) {
        data = (FeedPhotoItemRvData) item;
        ZPhotoDetails photoDetails = getPhotoDetails(0);
        if(photoDetails == null)
        {
            likes = 0;
        }
        else
        {
            likes = photoDetails.getLikesCount();
        }
        notifyChange();
    }
}
