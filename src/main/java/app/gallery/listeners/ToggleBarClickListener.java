/*
 * Click handler that passes the gallery, the clicked view and true to ZGallery.toggleBar on each
 * click.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;

public class ToggleBarClickListener implements View.OnClickListener {
    public final ZGallery gallery;

    public ToggleBarClickListener(ZGallery context) {
        this.gallery = context;
    }

    @Override
    public void onClick(View v) {
        ZGallery.toggleBar(gallery, v, true);
    }
}
