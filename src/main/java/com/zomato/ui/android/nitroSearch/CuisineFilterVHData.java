/*
 * Holds one cuisine filter entry: its numeric id, its display name and whether it is selected.
 */
package com.zomato.ui.android.nitroSearch;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.recyclerview.core.TypedItem;

public class CuisineFilterVHData extends CustomRecyclerViewData implements TypedItem {

    public int cuisineId;
    public String cuisineName;
    public boolean selected;

    public CuisineFilterVHData(int id, String name, boolean selected) {
        this.cuisineId = id;
        this.cuisineName = name;
        this.selected = selected;
    }

}
