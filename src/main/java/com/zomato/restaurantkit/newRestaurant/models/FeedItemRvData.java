package com.zomato.restaurantkit.newRestaurant.models;

/**
 * A card of a feed list (user feed, merchant posts) with the separator drawn below it: shown by
 * default, of type 0 unless the list sets another.
 */
public abstract class FeedItemRvData implements FeedRecyclerViewData {
    private int bottomSeperatorType = 0;
    private boolean showBottomSeparator = true;

    public int getBottomSeperatorType() {
        return bottomSeperatorType;
    }

    public void setBottomSeperatorType(int bottomSeperatorType) {
        this.bottomSeperatorType = bottomSeperatorType;
    }

    public boolean isShowBottomSeparator() {
        return showBottomSeparator;
    }

    public void setShowBottomSeparator(boolean showBottomSeparator) {
        this.showBottomSeparator = showBottomSeparator;
    }
}
