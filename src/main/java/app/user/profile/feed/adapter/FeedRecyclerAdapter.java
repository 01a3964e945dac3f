/*
 * Maps integer view types to feed row holders and keeps an optional overlay item at the end of the
 * list. createItemViewHolder picks a holder factory by type and hands each the shared presenter,
 * so rows send their callbacks to it. Only review rows also receive sectionType. addOverlay and
 * removeOverlay treat the last position as the overlay slot: a trailing overlay is replaced in
 * place rather than duplicated, and removal happens only when the tail is an overlay.
 */
package app.user.profile.feed.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.application.zomato.user.profile.model.FeedNitroOverlayData;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;

import app.recyclerview.core.BaseBindingAdapter;
import app.recyclerview.core.LegacyItemContract;
import app.resources3.ListUtils;
import app.ui.adapter.BindingViewHolder;
import app.restaurant.items.viewholder.FeedMerchantEventViewHolder;
import app.restaurant.items.viewholder.FeedMerchantPromoViewHolder;
import app.restaurant.items.viewholder.FeedSpecialMenuViewHolder;
import app.user.profile.feed.holder.CyraVioViewHolder;
import app.user.profile.feed.holder.PhotoViewHolder;
import app.user.profile.feed.holder.RatingViewHolder;
import app.user.profile.feed.holder.ReviewViewHolder;
import app.user.profile.feed.holder.SubzoneExpertViewHolder;
import app.user.profile.feed.holder.UserJourneyBlogViewHolder;

public class FeedRecyclerAdapter extends BaseBindingAdapter<FeedRecyclerViewData> {

    /**
     * Passed only to ReviewViewHolder.create, where it is stored as that holder's viewType field.
     */
    public final int sectionType;
    public LegacyItemContract presenter;

    public FeedRecyclerAdapter(LegacyItemContract presenter, int sectionType) {
        this.presenter = presenter;
        this.sectionType = sectionType;
    }

    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return ReviewViewHolder.create(parent, presenter, sectionType);
            case 1:
                return PhotoViewHolder.create(parent, presenter);
            case 2:
                return RatingViewHolder.create(parent, presenter);
            case 3:
                return SubzoneExpertViewHolder.create(parent, presenter);
            case 4:
                return UserJourneyBlogViewHolder.create(parent, presenter);
            case 122:
                return FeedMerchantEventViewHolder.create(parent, presenter);
            case 123:
                return FeedMerchantPromoViewHolder.create(parent, presenter);
            case 124:
                return FeedSpecialMenuViewHolder.create(parent, presenter);
            case 1015:
                return CyraVioViewHolder.create(parent, presenter);
            default:
                // An unknown type gets a bare View with null binding and model, so the row shows
                // nothing instead of throwing.
                return new BindingViewHolder<>(new View(parent.getContext()), null, null);
        }
    }

    public synchronized void addOverlay(FeedNitroOverlayData overlayData) {
        // With a null or empty list, lastIndex stays 0 and lastItem stays null; instanceof on null
        // is false, so the overlay is appended.
        int lastIndex = 0;
        FeedRecyclerViewData lastItem = null;
        if (!ListUtils.isNullOrEmpty(items)) {
            lastIndex = items.size() - 1;
            lastItem = items.get(lastIndex);
        }
        // Example: with 3 items whose index 2 is an overlay, index 2 is replaced and
        // notifyItemChanged(2) fires; otherwise the overlay is appended at index 3 and
        // notifyItemInserted(3) fires.
        if (lastItem instanceof FeedNitroOverlayData) {
            items.set(lastIndex, overlayData);
            notifyItemChanged(lastIndex);
        } else {
            items.add(overlayData);
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Shares the adapter lock with addOverlay; an empty list or a tail that is not an overlay
     * leaves the list and the view unchanged.
     */
    public synchronized void removeOverlay() {
        int lastIndex = 0;
        FeedRecyclerViewData lastItem = null;
        if (!ListUtils.isNullOrEmpty(items)) {
            lastIndex = items.size() - 1;
            lastItem = items.get(lastIndex);
        }
        if (lastItem instanceof FeedNitroOverlayData) {
            items.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }
}
