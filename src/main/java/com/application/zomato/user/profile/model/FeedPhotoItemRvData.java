package com.application.zomato.user.profile.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.UserCompact;

import java.util.ArrayList;

/**
 * A user feed row for photos added at a restaurant: the restaurant/user header, the photos, when
 * they were added and the feed group (sent along with likes). Shown by the photo card (view type 1
 * of the feed adapter); a row is told apart by its first photo.
 */
public class FeedPhotoItemRvData extends FeedHeaderItemRvData {

    public ArrayList<ZPhotoDetails> zPhotoDetails;
    public String groupId;
    public long timestamp;

    public FeedPhotoItemRvData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType,
                               ArrayList<ZPhotoDetails> zPhotoDetails, String groupId, long timestamp) {
        super(restaurant, user, headerType);
        this.zPhotoDetails = zPhotoDetails;
        this.groupId = groupId;
        this.timestamp = timestamp;
    }

    @Override
    public int resolveAndGetViewType(FeedType feedType, FeedHeaderSnippet.Type type) {
        return 1;
    }

    @Override
    public String getId() {
        return zPhotoDetails == null || zPhotoDetails.isEmpty() || zPhotoDetails.get(0) == null
                ? null : zPhotoDetails.get(0).getId();
    }

    /** Called by the header's constructor before this class's fields are set. */
    @Override
    public FeedType getFeedType() {
        return FeedType.PHOTO;
    }
}
