package com.google.firebase.crashlytics;

import d.k.d.j.d_2;

/**
 * Stand-in for the crash-reporting SDK's entry class under its real name (no registry serves it),
 * for the callers that import it so. Custom keys go to the same in-memory store as the code's
 * short-named entry object {@link d_2}; nothing leaves the device.
 */
public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Sets a custom key sent with reports. */
    public void setCustomKey(String key, String value) {
        d_2.a().a.d(key, value);
    }
}
