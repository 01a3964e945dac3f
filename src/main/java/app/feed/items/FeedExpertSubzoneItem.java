/*
 * Feed card for an expert-subzone entry, backed by the FeedSubzoneExpertItemRvData set through
 * setItem. The counts, impression text and like flag that the card binds to are read from
 * data.expertSubzone on each call. They fall back to 0, an empty string or false when data or the
 * subzone is null. Clicks go to one listener that combines the base feed actions, subzone
 * selection and card actions, and every forwarder does nothing while that listener is null.
 */
package app.feed.items;

import android.view.View;

import app.callbacks3.ClickListener;
import app.callbacks3.ItemClickListener;
import app.restaurant.feed.cards.CardActions;
import app.user.profile.feed.callbacks.ExpertSubzoneListener;
import com.application.zomato.user.profile.model.FeedSubzoneExpertItemRvData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.userModals.ExpertSubzone;

public class FeedExpertSubzoneItem extends FeedBaseItem {

    public FeedSubzoneExpertItemRvData data;
    public FeedExpertSubzoneListener listener;


    public interface FeedExpertSubzoneListener extends FeedItemActionListener, ExpertSubzoneListener, CardActions
    {

    }

    public FeedExpertSubzoneItem(FeedExpertSubzoneListener listener)
    {
        super(listener);
        this.listener = listener;
    }

    /**
     * Passes the photo position through unchanged, unlike the photo card, which shifts it by one.
     */
    public ItemClickListener itemClickCallback = new ItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            if(listener != null)
            {
                listener.onPhotoClicked(position, data);
            }
        }
    };

    @Override
    public int getSelectedIndex() {
        // Reports the subzone's comment count under this getter name, or 0 when no subzone is set.
        return (data!=null && data.expertSubzone != null) ? data.expertSubzone.getCommentsCount() : 0;
    }

    @Override
    public String getSubtitle() {
        return (data!=null && data.expertSubzone != null) ? data.expertSubzone.getImpression() : "";
    }

    @Override
    public FeedRecyclerViewData getItem() {
        return data;
    }

    @Override
    public void setLiked(boolean liked) {
        // Only the browser-like flag changes here; getSizeType reads the like count from the
        // model, so no local counter exists to adjust.
        if(data != null && data.expertSubzone != null)
        {
            data.expertSubzone.setLikedByBrowser(liked);
        }
    }

    public ExpertSubzone getExpertSubzone()
    {
        return data == null ? null: data.expertSubzone;
    }

    public ClickListener clickHandler = new ClickListener() {
        @Override
        public void onClick(View view) {
            if(listener == null)
            {
                return;
            }

            listener.onSubzoneSelected(data);
        }
    };

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(listener == null)
            {
                return;
            }

            listener.onSubzoneSelected(data);
        }
    };

    @Override
    public int getSizeType() {
        return (data!=null && data.expertSubzone != null) ? data.expertSubzone.getLikesCount() : 0;
    }

    @Override
    public void setItem(Object item) {
        // The cast throws for any non-null item of another type; null is accepted, and every
        // getter then returns its fallback.
        data = (FeedSubzoneExpertItemRvData) item;
        notifyChange();
    }

    @Override
    public boolean isLoading() {
        return (data!=null && data.expertSubzone != null) && data.expertSubzone.isLikedByBrowser();
    }
}
