package com.akamai.android.sdk;

import android.util.Log;

/**
 * Stand-in for the Akamai MAP SDK's logger (the SDK is not served by any registry): writes to
 * android.util.Log when the message's level is at or above the current level.
 */
public final class Logger {

    public enum LEVEL {
        DEBUG, INFO, WARN, ERROR, NONE
    }

    private static volatile LEVEL level = LEVEL.ERROR;

    private Logger() {
    }

    public static void setLevel(LEVEL newLevel) {
        level = newLevel == null ? LEVEL.ERROR : newLevel;
    }

    private static boolean on(LEVEL at) {
        return at.ordinal() >= level.ordinal();
    }

    public static void d(String tag, String message) {
        if (on(LEVEL.DEBUG)) Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable t) {
        if (on(LEVEL.DEBUG)) Log.d(tag, message, t);
    }

    /** Detailed debug output. */
    public static void dd(String tag, String message) {
        d(tag, message);
    }

    public static void dd(String message) {
        d("AkaSdkLogger-map", message);
    }

    public static void warn(String tag, String message) {
        if (on(LEVEL.WARN)) Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        if (on(LEVEL.ERROR)) Log.e(tag, message);
    }

    public static void e(String tag, String message, Throwable t) {
        if (on(LEVEL.ERROR)) Log.e(tag, message, t);
    }
}
