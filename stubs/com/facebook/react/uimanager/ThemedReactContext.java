package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

/** Stand-in for React Native's themed view context (React Native is not served here). */
public class ThemedReactContext extends ReactContext {

    public ThemedReactContext(Context base) {
        super(base);
    }
}
