package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/** Stand-in for React Native's context (React Native is not served here): a plain context wrapper. */
public class ReactContext extends ContextWrapper {

    public ReactContext(Context base) {
        super(base);
    }
}
