package com.facebook.react.bridge;

/**
 * Stand-in for React Native's native module type (React Native is not served here). No JavaScript
 * runs, so no module is ever called.
 */
public interface NativeModule {
}
