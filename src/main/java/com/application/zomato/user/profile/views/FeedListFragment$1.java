/*
 * Builds a photo list for an expertise entry that keeps the owning fragment and the expertise, and
 * holds only the first of its photos, or nothing when it has none.
 */
package com.application.zomato.user.profile.views;

import com.zomato.zdatakit.restaurantModals.ZPhotoDetails;
import com.zomato.zdatakit.userModals.ExpertSubzone;

import app.resources3.ListUtils;

import java.util.ArrayList;

public class FeedListFragment$1 extends ArrayList<ZPhotoDetails> {
    public final FeedListFragment this$0;
    public final ExpertSubzone val$expertise;

    public FeedListFragment$1(FeedListFragment fragment, final ExpertSubzone expertise) {
        super();
        this$0 = fragment;
        val$expertise = expertise;
        if (!ListUtils.isNullOrEmpty(expertise.getPhotos()))
            add(expertise.getPhotos().get(0));
    }
}
