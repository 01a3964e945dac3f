/*
 * Applies a chosen scale type and the loaded bitmap to one ImageView once the image loader reports
 * success; the start and failure callbacks do nothing, so on failure the view keeps whatever it
 * showed before.
 */
package app.snippet.misc;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.zomato.zimageloader.ZImageLoader;

public final class ScaleTypeImageListener implements ZImageLoader.ImageLoadingListener {

    public final ImageView.ScaleType scaleType;

    public final ImageView imageView;

    public ScaleTypeImageListener(ImageView.ScaleType scaleType, ImageView imageView) {
        this.scaleType = scaleType;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingStarted(View view) {

    }

    @Override
    public void onLoadingFailed(View view) {

    }

    /**
     * The view passed in by the loader is ignored; the bitmap always goes to the imageView given
     * at construction.
     */
    @Override
    public void onLoadingComplete(View view, Bitmap loadedImage) {
        // A null scale type falls back to FIT_XY, which stretches the bitmap to fill the view.
        if (scaleType != null)
            imageView.setScaleType(scaleType);
        else
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(loadedImage);
    }
}
