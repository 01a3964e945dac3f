/*
 * Image-loader callback for one gallery page, holding that page's photo view and loading layout.
 * Start and failure events are ignored, so the progress view stays visible after a failure. On
 * success, the bitmap is handed to the gallery and the progress indicator is then hidden.
 */
package app.gallery.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;

import com.application.zomato.R;
import com.application.zomato.gallery.ZGallery;
import com.zomato.ui.android.imageViews.ZPhotoImageView;
import com.zomato.zimageloader.ZImageLoader;

public class PhotoLoadListener implements ZImageLoader.ImageLoadingListener {
    public final ZGallery gallery;
    public final ZPhotoImageView photoView;
    public final LinearLayout loadingLayout;

    public PhotoLoadListener(ZGallery context, ZPhotoImageView imageView, LinearLayout loadingView) {
        this.gallery = context;
        this.photoView = imageView;
        this.loadingLayout = loadingView;
    }

    @Override
    public void onLoadingStarted(View view) {
    }

    @Override
    public void onLoadingFailed(View view) {
    }

    @Override
    public void onLoadingComplete(View view, Bitmap loadedImage) {
        // The bitmap goes through ZGallery.setPhotoBitmap with this page's own photo view, so
        // parallel page loads do not overwrite each other.
        ZGallery.setPhotoBitmap(gallery, photoView, loadedImage);

        //hide progress
        loadingLayout.findViewById(R.id.progress_view).setVisibility(View.GONE);
    }
}
