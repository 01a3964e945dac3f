/*
 * Dismiss listener that keeps a gallery reference but takes no action when the dialog closes.
 */
package app.gallery.listeners;

import android.content.DialogInterface;

import com.application.zomato.gallery.ZGallery;

public class GalleryDismissListener implements DialogInterface.OnDismissListener {
    public final ZGallery gallery;

    public GalleryDismissListener(ZGallery context) {
        gallery = context;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
    }
}
