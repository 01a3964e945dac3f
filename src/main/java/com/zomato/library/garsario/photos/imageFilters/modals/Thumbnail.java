/*
 * Holds one list row's bitmap, filter set and image URL. The constructor starts with no bitmap, a
 * new FilterSet and an empty URL.
 */
package com.zomato.library.garsario.photos.imageFilters.modals;

import android.graphics.Bitmap;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import app.modules.imaging.filters.FilterSet;

public class Thumbnail extends CustomRecyclerViewData {

    public Bitmap bitmap;
    public FilterSet filter;
    public String imageUrl;
    public Thumbnail() {
        bitmap=null;
        filter= new FilterSet();
        imageUrl = "";
    }

}
