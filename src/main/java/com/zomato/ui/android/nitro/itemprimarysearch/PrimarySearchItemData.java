/*
 * Recycler item for a primary search row. Its view type starts at 9, and setType overwrites it
 * because getType returns itemType directly.
 */
package com.zomato.ui.android.nitro.itemprimarysearch;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.recyclerview.core.TypedItem;

public class PrimarySearchItemData extends CustomRecyclerViewData implements TypedItem{

    public int itemType = 9;

    @Override
    public int getType() {
        return itemType;
    }

    @Override
    public void setType(int type) {
        this.itemType = type;
    }
}
