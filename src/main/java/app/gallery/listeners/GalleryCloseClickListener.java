/*
 * Click handler that closes the gallery the same way the back button does, by calling its
 * onBackPressed.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;

public class GalleryCloseClickListener implements View.OnClickListener {


    public final ZGallery gallery;

    public GalleryCloseClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        gallery.onBackPressed();
    }
}
