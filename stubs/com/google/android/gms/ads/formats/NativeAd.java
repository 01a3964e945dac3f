/*
 * Stand-in for the native-ad base type of the Google Mobile Ads SDK, which no open registry serves.
 * Only what the app calls is here: an ad image and its URI. No ad is ever served in this build.
 */
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {

    /** One image of an ad. */
    public abstract static class Image {
        public abstract Uri getUri();
    }
}
