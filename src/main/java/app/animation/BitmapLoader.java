/*
 * Supplies the Bitmap to draw for a given image asset.
 */
package app.animation;

import android.graphics.Bitmap;

import com.airbnb.lottie.LottieImageAsset;

public interface BitmapLoader {
 Bitmap fetchBitmap(LottieImageAsset asset);
}
