/*
 * Stand-in for the unified native ad of the Google Mobile Ads SDK, which no open registry serves.
 * It holds the display fields that the app reads, and the callback through which a loader would hand
 * over an ad. No ad server is reached in this build, so no ad is ever delivered.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class UnifiedNativeAd extends NativeAd {

    public abstract String getHeadline();

    public abstract List<NativeAd.Image> getImages();

    public abstract String getBody();

    public abstract NativeAd.Image getIcon();

    public abstract String getAdvertiser();

    public abstract Double getStarRating();

    public abstract String getStore();

    /** Called by a loader with each ad it has loaded. */
    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
