package com.akamai.android;

import com.akamai.android.sdk.Logger;

/**
 * Stand-in for the Akamai SDK's common logger (the SDK is not served by any registry): "in" is an
 * informational message, passed to the SDK logger at debug level.
 */
public final class AkaLogger {

    private AkaLogger() {
    }

    public static void in(String tag, String message) {
        Logger.d(tag, message);
    }
}
