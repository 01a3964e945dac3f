/*
 * Feed card for a rating post. Unlike the cards based on FeedBaseItem, it has no like, share or
 * comment handlers. It holds the FeedRatingItemRvData given to setItem, exposes that data's header
 * snippet data and passes the FeedRatingListener as the header's action listener. Its layout
 * values match the base card: it is not selectable, has no top margin and spans five columns.
 */
package app.feed.items;

import d.b.b.b.identifiers.ItemModel;
import app.restaurant.feed.cards.FeedHeaderInfo;
import app.ui.adapter.AdapterItemViewModel;
import com.application.zomato.user.profile.model.FeedRatingItemRvData;
import com.application.zomato.user.profile.views.customViews.AddReviewPhotoView;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet.SnippetActionListener;

public class FeedRatingItem extends AdapterItemViewModel<FeedRatingItemRvData> implements FeedHeaderInfo, ItemModel {

    public FeedRatingItemRvData data;
    public FeedRatingListener listener;

    public interface FeedRatingListener extends SnippetActionListener
    {
        void onRatingImageClick(FeedRatingItemRvData data);

        void onRatingTagClick(FeedRatingItemRvData data);
    }

    public FeedRatingItem(FeedRatingItem.FeedRatingListener listener)
    {
        this.listener = listener;
    }

    /**
     * A PhotoListener implementation that overrides nothing, so only the interface's own default
     * behaviour applies.
     */
    public AddReviewPhotoView.PhotoListener photoListener = new AddReviewPhotoView.PhotoListener() {};

    @Override
    public int getTopMargin()
    {
        return 0;
    }

    @Override
    public int getColumnSpan()
    {
        return 5;
    }

    @Override
    public boolean isSelectable()
    {
        return false;
    }

    @Override
    public SnippetActionListener getHeaderListener() {
        return listener;
    }

    @Override
    public FeedHeaderSnippet.FeedHeaderData getHeaderSnippetData() {
        FeedRatingItemRvData feedData = data;
        return feedData == null ? null : feedData.feedHeaderSnippetData;
    }

    @Override
    public void setItem(FeedRatingItemRvData item) {
        // A null item is accepted and makes the header data null.
        data = item;
        notifyChange();
    }
}
