/*
 * Opens the action options for the photo on the current pager page, but only when that index is
 * inside the photo list, the pager holds a view tagged with the index and the photo entry is
 * non-null; otherwise the click is ignored.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;

public class PhotoActionClickListener implements View.OnClickListener {
    public final ZGallery gallery;

    public PhotoActionClickListener(ZGallery context) {
        this.gallery = context;
    }

    @Override
    public void onClick(View v) {
        if (gallery.photos.size() > gallery.viewPager.getCurrentItem() && gallery.viewPager.findViewWithTag(gallery.viewPager.getCurrentItem()) != null && gallery.photos.get(gallery.viewPager.getCurrentItem()) != null) {
            gallery.showPhotoActions(gallery.viewPager.getCurrentItem());
        }
    }
}
