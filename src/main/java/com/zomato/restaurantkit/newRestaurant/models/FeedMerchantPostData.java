package com.zomato.restaurantkit.newRestaurant.models;

import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.ui.android.snippets.feed.FeedType;
import com.zomato.zdatakit.restaurantModals.MerchantPost;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;
import com.zomato.zdatakit.userModals.UserCompact;

import app.restaurant.model.ShareProvider;

/**
 * A merchant's post (event, promotion, special menu) as a feed card: the restaurant header above
 * it and the post's share data. The restaurant may be null (merchant post pages pass none).
 */
public abstract class FeedMerchantPostData extends FeedHeaderItemRvData implements ShareProvider {
    public RestaurantCompact restaurant;
    private final MerchantPost post;

    public FeedMerchantPostData(RestaurantCompact restaurant, UserCompact user, FeedHeaderSnippet.Type headerType, MerchantPost post) {
        super(restaurant, user, headerType);
        this.restaurant = restaurant;
        this.post = post;
    }

    /**
     * Called by the header's constructor before this class's fields are set: a post card has no
     * feed type label.
     */
    @Override
    public FeedType getFeedType() {
        return null;
    }

    @Override
    public String getShareMessage() {
        return post == null ? "" : post.getShareMessage();
    }

    @Override
    public boolean showShareButton() {
        return post != null && post.getShowShareUrl();
    }

    @Override
    public int getResId() {
        return restaurant == null ? 0 : restaurant.getId();
    }

    @Override
    public String getPhoneNum() {
        return restaurant == null ? "" : restaurant.getPhone();
    }
}
