/*
 * Stand-in for the ad-event listener of the Google Mobile Ads SDK, which no open registry serves.
 * Every event is a no-op by default; callers override the ones they follow. In this build a loader
 * only ever reports a failed load (no ad is served).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
