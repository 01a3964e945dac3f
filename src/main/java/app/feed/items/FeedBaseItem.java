/*
 * Base view model for feed cards that turns four view clicks (detail, share, like and comment)
 * into calls on a FeedItemActionListener. The constructor builds one ClickListener per action.
 * Each captures the listener and calls the abstract getItem() at click time, so a handler reports
 * whatever data the subclass holds at that moment. The like handler reads the current state
 * through isLoading() and writes the flipped state through the abstract setLiked before it
 * reports. The primary, secondary, tertiary and footer getters expose the handlers for binding,
 * and fixed layout values make every card unselectable, span five columns and add no top margin.
 */
package app.feed.items;

import android.view.View;

import app.callbacks3.ClickListener;
import d.b.b.b.identifiers.ItemModel;
import app.ui.adapter.AdapterItemViewModel;
import app.user.profile.feed.callbacks.FeedDataProvider;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;

public abstract class FeedBaseItem<T extends FeedRecyclerViewData> extends AdapterItemViewModel<T> implements FeedDataProvider, ItemModel {

    public interface FeedItemActionListener
    {
        void onLikeToggled(FeedRecyclerViewData item, boolean isLiked);
        void onDetailClick(FeedRecyclerViewData item);
        void onCommentClick(FeedRecyclerViewData item);
        void onShareClick(FeedRecyclerViewData item);
    }

    public ClickListener detailClickHandler;
    public ClickListener shareClickHandler;
    public ClickListener likeClickHandler;
    public ClickListener commentClickHandler;

    public FeedBaseItem(FeedItemActionListener listener)
    {
        likeClickHandler = new ClickListener() {
            @Override
            public void onClick(View view) {
                // In the shown subclasses isLoading() reports the like state, so true here leads
                // to setLiked(false) and then onLikeToggled(item, false).
                boolean liked = isLoading();
                setLiked(!liked);
                // With a null listener the like state is still flipped locally; only the report is
                // skipped.
                if(listener != null)
                {
                    listener.onLikeToggled(getItem(), !liked);
                }
            }
        };
        detailClickHandler = new ClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                {
                    listener.onDetailClick(getItem());
                }
            }
        };
        commentClickHandler = new ClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                {
                    listener.onCommentClick(getItem());
                }
            }
        };
        shareClickHandler = new ClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                {
                    listener.onShareClick(getItem());
                }
            }
        };
    }
    @Override
    public ClickListener getPrimaryData() {
        return detailClickHandler;
    }

    @Override
    public ClickListener getSecondaryData() {
        return shareClickHandler;
    }

    @Override
    public ClickListener getTertiaryData() {
        return likeClickHandler;
    }

    @Override
    public ClickListener getFooterData() {
        return commentClickHandler;
    }

    public abstract T getItem();
    public abstract void setLiked(boolean liked);

    @Override
    public boolean isSelectable()
    {
        return false;
    }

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
}
