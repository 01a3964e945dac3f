package app.resources6.images;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.zomato.zimageloader.ZImageLoader;

/**
 * The app's image-loading entry point for plain image views, over {@link ZImageLoader}.
 */
public class AnalyticsTracker {

    /** Told when a load starts, fails or completes. */
    public interface ImageLoadingListener extends ZImageLoader.ImageLoadingListener {
    }

    /**
     * Loads the URL into the view. scaleType is ZImageLoader's option type (0 scales up to fill);
     * placeholder and error are drawable ids, -Integer.MAX_VALUE for none. A progress bar, when
     * given, shows while loading.
     */
    public static void loadImage(ImageView imageView, ProgressBar progressBar, String url, int scaleType,
                                 ImageLoadingListener listener, int placeholder, int error) {
        ZImageLoader.loadUrlInternal(imageView, progressBar, url, scaleType, listener, placeholder, error, null);
    }
}
