package com.zomato.restaurantkit.newRestaurant.models;

/**
 * A separator row of a restaurant page list: its position index and whether it is indented from
 * the left and right edges. Lists show it as a separator row (type 501, FeedSeparatorItem).
 */
public class SeperatorData implements FeedRecyclerViewData {
    public final int index;
    public final boolean isLeftRightIndented;

    public SeperatorData(int index, boolean isLeftRightIndented) {
        this.index = index;
        this.isLeftRightIndented = isLeftRightIndented;
    }

    public int getIndex() {
        return index;
    }

    public boolean isLeftRightIndented() {
        return isLeftRightIndented;
    }

    @Override
    public int getType() {
        return 501;
    }

    /** A separator row has no id of its own. */
    @Override
    public String getId() {
        return null;
    }
}
