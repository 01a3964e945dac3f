package com.zomato.restaurantkit.newRestaurant.models;

/**
 * A separator row of a restaurant page list: its position index and whether it is indented from
 * the left and right edges.
 */
public class SeperatorData {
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
}
