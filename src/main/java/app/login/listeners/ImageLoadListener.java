/*
 * Shows a loaded image: when loading completes, the bitmap is placed into the target image view
 * and that view is made visible.
 */
package app.login.listeners;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

public class ImageLoadListener implements ZImageLoader.ImageLoadingListener {

    private final ImageView imageView;

    public ImageLoadListener(LoginHelper helper, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(View view) {

    }

    /**
     * On failure the view keeps whatever visibility and image it already had.
     */
    @Override
    public void onLoadingFailed(View view) {

    }

    @Override
    public void onLoadingComplete(View view, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        imageView.setVisibility(View.VISIBLE);
    }
}
