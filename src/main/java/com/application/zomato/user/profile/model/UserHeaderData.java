package com.application.zomato.user.profile.model;

import com.application.zomato.data.User;
import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;

/**
 * The profile page's header row: the user whose profile it is and the id of the user looking at
 * it (the header compares them to offer edit or follow). Shown by the header holder (view type
 * 100 of the journey feed adapter).
 */
public class UserHeaderData implements FeedRecyclerViewData {

    private final User user;
    private final int browserId;

    public UserHeaderData(User user, int browserId) {
        this.user = user;
        this.browserId = browserId;
    }

    public User getUser() {
        return user;
    }

    public int getBrowserId() {
        return browserId;
    }

    @Override
    public int getType() {
        return 100;
    }

    @Override
    public String getId() {
        return user != null ? String.valueOf(user.getId()) : null;
    }
}
