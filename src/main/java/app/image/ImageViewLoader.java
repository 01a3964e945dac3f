/*
 * Shows an ImageView only while it has an image: an empty URL hides it at once. Otherwise the view
 * is made visible and passed to AnalyticsTracker.loadImage with a listener that hides it again if
 * loading fails.
 */
package app.image;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import app.resources6.images.AnalyticsTracker;

public class ImageViewLoader {
  public static void loadImageOrHide(final ImageView imageView, String imageUrl, boolean setScaleUp) {
    if (TextUtils.isEmpty(imageUrl)) {
      imageView.setVisibility(View.GONE);
      return;
    }

    // Reset to VISIBLE because an earlier call on the same view may have left it GONE.
    imageView.setVisibility(View.VISIBLE);
    AnalyticsTracker.loadImage(imageView, null, imageUrl, setScaleUp ? 0 : 2, new AnalyticsTracker.ImageLoadingListener() {
      @Override
      public void onLoadingStarted(View view) {

      }

      @Override
      public void onLoadingFailed(View view) {
        // Only failure changes visibility.
        imageView.setVisibility(View.GONE);
      }

      @Override
      public void onLoadingComplete(View view, Bitmap bitmap) {

      }
    }, -Integer.MAX_VALUE, -Integer.MAX_VALUE);
  }
}
