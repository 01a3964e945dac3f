package com.akamai.android.utils;

/**
 * Stand-in for the Akamai SDK's common utilities (the SDK is not served by any registry).
 */
public final class AkaCommonUtils {

    private AkaCommonUtils() {
    }

    /** The current time as milliseconds since the epoch, which is a UTC instant. */
    public static long getCurrentUTCTimeInMillis() {
        return System.currentTimeMillis();
    }
}
