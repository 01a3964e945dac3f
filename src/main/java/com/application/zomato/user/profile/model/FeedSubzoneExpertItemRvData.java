package com.application.zomato.user.profile.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.zdatakit.userModals.ExpertSubzone;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * A feed row telling that a user became an expert in a subzone: the subzone (its name, counts,
 * like state and share link) and the user it is about. Shown by the subzone expert card (view
 * type 3 of the feed adapter); the subzone's unique id tells such rows apart.
 */
public class FeedSubzoneExpertItemRvData implements FeedRecyclerViewData {

    public ExpertSubzone expertSubzone;
    public UserCompact userCompact;

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getId() {
        return expertSubzone != null ? expertSubzone.getUniqueId() : null;
    }
}
