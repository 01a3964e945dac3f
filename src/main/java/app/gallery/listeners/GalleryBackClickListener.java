/*
 * Click handler that routes a tap on its view to the gallery screen's onBackPressed, so the view
 * behaves like the back button.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;

public class GalleryBackClickListener implements View.OnClickListener {


    public final ZGallery gallery;

    public GalleryBackClickListener(ZGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        gallery.onBackPressed();
    }
}
