package com.akamai.android.sdk;

import java.util.Map;

/**
 * Stand-in for the network-acceleration SDK's entry point (not served): the SDK does not run here,
 * so it registers for no pushes and takes none of the app's push messages as its own.
 */
public final class AkaCommon {
    private static final AkaCommon INSTANCE = new AkaCommon();

    private AkaCommon() {
    }

    public static AkaCommon getInstance() {
        return INSTANCE;
    }

    /** True when the push was the SDK's own and it handled it: never, since it does not run here. */
    public boolean handlePushNotification(Map<String, String> data) {
        return false;
    }
}
