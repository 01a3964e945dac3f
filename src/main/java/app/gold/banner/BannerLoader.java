/*
 * Loads the banner image at screen width for the showcase dialog and checks deeplink URIs for plan
 * parameters.
 */
package app.gold.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.application.zomato.R;
import com.zomato.ui.android.utils.ViewUtils;
import com.zomato.zimageloader.ZImageLoader;

public class BannerLoader {
    public static void loadBanner(Context context, final BannerCallback callback) {
        // The height keeps a 960:513 ratio with the screen width. For example, a width of 1080 px
        // gives a height of 1080 * 513 / 960 = 577 px after truncation.
        ZImageLoader.loadBitmapResource(
                context, R.drawable.pro_banner, ViewUtils.getScreenWidth(),
                (int) (ViewUtils.getScreenWidth() * 513f / 960f),
                new ZImageLoader.ImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(View view, Bitmap loadedImage) {
                        callback.onBitmapLoaded(loadedImage);
                    }

                    @Override
                    public void onLoadingStarted(View view) {
                    }

                    @Override
                    public void onLoadingFailed(View view) {
                        // On failure the callback still fires, with null, so the caller can show
                        // the dialog without an image.
                        callback.onBitmapLoaded(null);
                    }
                });
    }

    /**
     * Returns true only when the URI has a query containing non-empty plan_id and amount
     * parameters. A missing or empty value in either gives false.
     */
    public static boolean isPlanUri(Uri uri) {
        return uri != null &&
                !TextUtils.isEmpty(uri.getQuery()) &&
                !TextUtils.isEmpty(uri.getQueryParameter("plan_id")) &&
                !TextUtils.isEmpty(uri.getQueryParameter("amount"));
    }
}
