package com.akamai.android.sdk.util;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the Akamai MAP SDK's utilities (the SDK is not served by any registry).
 */
public final class VocUtils {

    private VocUtils() {
    }

    /** The folder where the SDK keeps downloaded media: a folder of the app's own files. */
    public static String getMediaPath(Context context) {
        File dir = new File(context.getFilesDir(), "akamai_media");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
