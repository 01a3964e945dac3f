/*
 * A photo grid row of type 1 that holds only the photo URL.
 */
package com.zomato.library.garsario.photos.photo.recyclerview.viewmodel;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PhotoRvData extends CustomRecyclerViewData {

    public PhotoRvData(String photoUrl) {
        this.photoUrl = photoUrl;
        type = 1;
    }

    public String photoUrl;

}
