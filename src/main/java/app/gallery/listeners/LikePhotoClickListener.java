/*
 * Like-button handler: logged-in users go straight to the gallery's likePhoto with the tapped
 * view, and all others are passed to AppUtils with source tag PhotoGalleryPage.
 */
package app.gallery.listeners;

import android.view.View;

import com.application.zomato.gallery.ZGallery;
import app.data2.AppUtils;

public class LikePhotoClickListener implements View.OnClickListener {
    public final ZGallery gallery;

    public LikePhotoClickListener(ZGallery context) {
        this.gallery = context;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isLoggedIn()) {
            gallery.likePhoto(v);
        } else {
            AppUtils.openZomatoActivity(false, gallery.activity, "PhotoGalleryPage");
        }
    }
}
