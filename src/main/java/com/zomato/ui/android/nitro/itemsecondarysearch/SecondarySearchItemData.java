/*
 * Recycler item for a secondary search row. Its view type starts at 10, and setType overwrites it
 * because getType returns itemType directly.
 */
package com.zomato.ui.android.nitro.itemsecondarysearch;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.recyclerview.core.TypedItem;

public class SecondarySearchItemData extends CustomRecyclerViewData implements TypedItem {

    public int itemType = 10;

    @Override
    public int getType() {
        return itemType;
    }

    @Override
    public void setType(int type) {
        this.itemType = type;
    }
}
