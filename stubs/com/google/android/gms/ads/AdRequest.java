/*
 * Stand-in for an ad request of the Google Mobile Ads SDK, which no open registry serves: a plain
 * request with no targeting, made by its Builder.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a load that found no ad to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {}

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
