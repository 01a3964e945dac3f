package com.facebook.react.bridge;

import android.content.Context;

/** Stand-in for React Native's application context (React Native is not served here). */
public class ReactApplicationContext extends ReactContext {

    public ReactApplicationContext(Context base) {
        super(base);
    }
}
