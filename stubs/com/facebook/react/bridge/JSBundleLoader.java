package com.facebook.react.bridge;

import android.content.Context;

/**
 * Stand-in for React Native's bundle loader (React Native is not served here). Nothing is loaded,
 * as no JavaScript runs.
 */
public class JSBundleLoader {

    public static JSBundleLoader createFileLoader(String fileName) {
        return new JSBundleLoader();
    }

    public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader();
    }
}
