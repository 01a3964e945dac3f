package com.facebook.react.modules.systeminfo;

import android.os.Build;

/** Stand-in for React Native's device-info helper (React Native is not served here). */
public class AndroidInfoHelpers {

    /** The device's model name. */
    public static String getFriendlyDeviceName() {
        return Build.MODEL;
    }
}
