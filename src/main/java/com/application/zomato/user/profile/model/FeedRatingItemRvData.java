package com.application.zomato.user.profile.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedHeaderItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserCompact;
import com.zomato.zdatakit.userModals.UserRating;

/**
 * A rating that a user gave a restaurant, as a card of the profile feed: the restaurant header, the
 * user's rating (a rating of 0 shows no stars), whether the card offers to add review photos, and
 * when the rating was given, in words.
 */
public abstract class FeedRatingItemRvData extends FeedHeaderItemRvData {
    public UserRating userRating;
    public boolean showAddReviewPhotoSnippet;
    public String friendlyTime;

    public FeedRatingItemRvData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType) {
        super(restaurant, user, headerType);
    }
}
