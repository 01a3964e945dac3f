package com.application.zomato.user.expertDetail.model;

import com.zomato.restaurantkit.newRestaurant.models.FeedRecyclerViewData;
import com.zomato.ui.android.nitro.snippets.user.data.UserSnippetData;
import com.zomato.zdatakit.userModals.UserCompact;

/**
 * The expert's own user row on the expert story page: view type 600, drawn by the expert page
 * adapter's user snippet holder. The flag says whether the row draws its top separator.
 */
public class FeedUserSnippetData extends UserSnippetData implements FeedRecyclerViewData {

    public FeedUserSnippetData(UserCompact user, boolean showTopSeparator) {
        super(user);
        setShowTopSeparator(showTopSeparator);
    }

    @Override
    public int getType() {
        return 600;
    }

    @Override
    public String getId() {
        return String.valueOf(getUid());
    }
}
