/*
 * Hides the ImageView given at construction when an image load fails. Start and completion
 * callbacks do nothing, so this listener never makes the view visible again after a failure.
 */
package app.lib.ui.kit.common.image;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

/**
 * A {@link ZImageLoader.ImageLoadingListener} that sets the
 * ImageView to GONE on error.
 */
public final class HideOnErrorListener implements ZImageLoader.ImageLoadingListener {
    public final ImageView imageView;


    public HideOnErrorListener(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(View view) {
    }

    @Override
    public void onLoadingFailed(View view) {
        // This hides the stored ImageView, not the view passed to the callback.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(View view, Bitmap bitmap) {
    }
}
