/*
 * Opens the profile of the user who posted the photo currently shown in the gallery pager.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;

public class GalleryUserClickListener implements View.OnClickListener {

    public final ZGallery gallery;

    public GalleryUserClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        // Returns early when the pager position is past the end of the photo list, for example
        // position 5 with 5 photos; a null photo or user is also ignored.
        if (gallery.photos.size() <= gallery.viewPager.getCurrentItem()) {
            return;
        }

        if (gallery.photos.get(gallery.viewPager.getCurrentItem()) != null && gallery.photos.get
                (gallery.viewPager.getCurrentItem()).getUser() != null) {
            gallery.openUserProfile(gallery, gallery.photos.get(gallery.viewPager.getCurrentItem()).getUser().getId());
        }
    }
}
