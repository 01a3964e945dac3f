/*
 * Restaurant row data built either from a wishlist entry or from an existing RestaurantCompact,
 * with impression tracking that fires at most once per instance and only when a current restaurant
 * id was supplied.
 */
package com.application.zomato.newRestaurant.models;

import com.application.zomato.data.Restaurant;
import com.application.zomato.user.beenThere.model.CustomUserBeenThereData;
import com.application.zomato.user.bookmarks.WishListItemV2;
import com.zomato.restaurantkit.newRestaurant.models.BaseRestaurantItemRVData;
import com.zomato.restaurantkit.newRestaurant.models.RestaurantItemType;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import app.ui.rv.data.ImpressionTrackable;
import restaurant.tracking.RestaurantEvents;

public class RestaurantItemRVData extends BaseRestaurantItemRVData implements CustomUserBeenThereData, ImpressionTrackable {
    public boolean isTracked = false;
    public int currentResId = -1;

    /**
     * Copies the wishlist entry's fields into a new Restaurant and marks the row as a wishlist
     * item; currentResId stays -1, so trackImpression sends nothing for rows built here.
     */
    public RestaurantItemRVData(WishListItemV2 wishItem) {
        restaurant = new Restaurant();
        restaurant.setName(wishItem.getName());
        restaurant.setCuisines(wishItem.get_cuisines());
        restaurant.setId(wishItem.get_id());
        restaurant.setLocation(wishItem.getLocation());
        restaurant.setUserRating(wishItem.getUserRating());
        restaurant.setThumbimage(wishItem.getThumb());
        restaurant.setUserNote(wishItem.getUserNote());
        restaurant.setRightIconData(wishItem.getRightIconData());
        restaurant.setTagsList(wishItem.getTagList());
        restaurant.setActions(wishItem.getActions());
        this.ratingSnippetItemDataList = wishItem.getRatingSnippetItemData();
        restaurantItemType = RestaurantItemType.TYPE_WISHLIST;
    }

    /**
     * Leaves currentResId at -1, so this class's trackImpression never reports rows built through
     * this constructor.
     */
    public RestaurantItemRVData(RestaurantCompact restaurant, RestaurantItemType restaurantItemType, boolean showSeparator) {
        this.restaurant = restaurant;
        this.restaurantItemType = restaurantItemType;
        this.showSeparator = showSeparator;
    }

    @Override
    public boolean shouldTrack() {
        return !isTracked;
    }

    @Override
    public void trackImpression(int itemPosition) {
        // -1 means no current restaurant was given; after one event, isTracked makes shouldTrack
        // return false, so the same instance reports only once.
        if (currentResId != -1) {
            RestaurantEvents.Companion.trackRestaurantImpression("similar_restaurant_page",
                    currentResId,
                    restaurant.getId(),
                    itemPosition);
            isTracked = true;
        }
    }

    @Override
    public int getType() {
        return 1;
    }

    /**
     * The only constructor that sets currentResId; passing 42, for example, makes trackImpression
     * send 42 along with the row restaurant's id and the item position.
     */
    public RestaurantItemRVData(RestaurantCompact compactRestaurant, int currentResId) {
        this.restaurant = compactRestaurant;
        restaurantItemType = RestaurantItemType.TYPE_WISHLIST;
        this.currentResId = currentResId;
    }
}
