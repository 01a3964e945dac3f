/*
 * Click handler that dismisses the gallery by calling its onBackPressed, exactly as the back
 * button would.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;

public class GalleryDismissClickListener implements View.OnClickListener {


    public final ZGallery gallery;

    public GalleryDismissClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        gallery.onBackPressed();
    }
}
