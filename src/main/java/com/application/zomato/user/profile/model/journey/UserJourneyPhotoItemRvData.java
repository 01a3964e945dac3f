/*
 * Builds a journey photo card from either a journey entry or a single photo, always with a
 * restaurant-only header. Both paths feed the parent constructor, whose first photo decides the
 * row's id; an entry with no photos yields an empty list and so a null id.
 */
package com.application.zomato.user.profile.model.journey;

import com.application.zomato.data.FeedObject;
import com.application.zomato.data.NewsFeed;
import com.application.zomato.user.profile.model.FeedPhotoItemRvData;
import com.zomato.ui.android.snippets.feed.FeedHeaderSnippet;
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;

import java.util.ArrayList;

/**
 * Photos on a user's journey: all photos of a journey entry, or one photo of the photos feed.
 */
public class UserJourneyPhotoItemRvData extends FeedPhotoItemRvData {

    public UserJourneyPhotoItemRvData(NewsFeed feed) {
        super(feed.getRestaurant(), feed.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY,
                photosOf(feed), feed.getGroupId(), feed.getTimestamp());
    }

    /**
     * A lone photo from the photos feed becomes a one-item list with an empty group id, taking its
     * restaurant, user and timestamp from the photo itself.
     */
    public UserJourneyPhotoItemRvData(ZPhotoDetails photo) {
        super(photo.getRestaurant(), photo.getUser(), FeedHeaderSnippet.Type.RESTAURANT_ONLY,
                new ArrayList<>(java.util.Collections.singletonList(photo)), "", photo.getTimestamp());
    }

    /**
     * Gathers every photo carried by the entry's objects in order, skipping null objects and
     * objects without a photo.
     */
    private static ArrayList<ZPhotoDetails> photosOf(NewsFeed feed) {
        ArrayList<ZPhotoDetails> photos = new ArrayList<>();
        for (FeedObject object : feed.getObjects()) {
            if (object != null && object.getPhoto() != null) {
                photos.add(object.getPhoto());
            }
        }
        return photos;
    }
}
