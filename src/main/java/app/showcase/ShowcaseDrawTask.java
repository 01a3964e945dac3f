/*
 * Works only while the showcase has not been shown. It first makes sure the view holds a bitmap
 * matching its measured size, replacing a stale one, then asks the point provider for the target
 * point. A found point clears pointMissing and is either handed to the position listener or set on
 * the view. No point sets pointMissing and redraws the view. Before the view is measured, no
 * bitmap is made.
 */
package app.showcase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;

import com.application.zomato.firstRunOverlay.ShowcaseView;
import com.zomato.commons.logging.ZCrashLogger;

/**
* Runnable task used to build the view out based on current state.
*
*/
public class ShowcaseDrawTask implements Runnable {
  public final ShowcaseView showcaseView;
  public final ShowcasePointProvider pointProvider;
  public final boolean useCustomPosition;

  public ShowcaseDrawTask(ShowcaseView showcaseView, ShowcasePointProvider pointProvider, boolean useCustomPosition) {
    this.showcaseView = showcaseView;
    this.pointProvider = pointProvider;
    this.useCustomPosition = useCustomPosition;
  }

  @Override
  public void run() {
    if (!showcaseView.preferences.hasShownShowcase()) {
      // A new bitmap is needed when none exists or either dimension differs, for example after a
      // resize from 1080x1920 to 1920x1080.
      if (showcaseView.bitmap == null || showcaseView.getMeasuredWidth() != showcaseView.bitmap.getWidth() || showcaseView.getMeasuredHeight() != showcaseView.bitmap.getHeight()) {
        if (showcaseView.bitmap != null) {
          showcaseView.bitmap.recycle();
        }
        try {
          showcaseView.options = new BitmapFactory.Options();
          showcaseView.options.inPurgeable = true;
          showcaseView.options.inJustDecodeBounds = false;
          //Confirm we have measured values.
          if (showcaseView.getMeasuredWidth() > 0 && showcaseView.getMeasuredHeight() > 0) {
            // ARGB_4444 uses two bytes per pixel, so a 1080x1920 view needs about 4 MB.
            showcaseView.bitmap = Bitmap.createBitmap(showcaseView.getMeasuredWidth(), showcaseView.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
          }
        } catch (OutOfMemoryError e) {
          // Allocation errors are logged and not rethrown, so the point lookup below still runs.
          ZCrashLogger.e(e);
        } catch (Exception e) {
          ZCrashLogger.e(e);
        }
      }

      //Obtain point
      Point p = pointProvider.getShowcasePoint();
      if (p != null) {
        showcaseView.pointMissing = false;
        if (useCustomPosition) {
          //Caller wants to position the view themselves.
          showcaseView.positionListener.showAt(showcaseView, p);
        } else {
          //We have a point, so reveal it
          showcaseView.setShowcasePosition(p);
        }
      } else {
        showcaseView.pointMissing = true;
        showcaseView.invalidate();
      }
    }
  }
}
