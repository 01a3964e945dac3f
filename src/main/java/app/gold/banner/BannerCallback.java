/*
 * Receives the loaded banner bitmap, or null when loading fails.
 */
package app.gold.banner;

import android.graphics.Bitmap;

public interface BannerCallback {
    void onBitmapLoaded(Bitmap bitmap);
}
