/*
 * Photo click callback for the grid adapter that keeps a reference to the PhotoFragment it was
 * created for.
 */
package app.photos.merchant.fragment;

import com.zomato.library.garsario.photos.photo.fragments.PhotoFragment;

import photos.album.grid.PhotoGridAdapter;

public class PhotoItemClickListener implements PhotoGridAdapter.PhotoClickCallback {

    public final PhotoFragment fragment;

    public PhotoItemClickListener(PhotoFragment fragment) {
        this.fragment = fragment;
    }
}
