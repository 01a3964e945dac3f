package com.facebook.react.common;

/** Stand-in for React Native's lifecycle states (React Native is not served here). */
public enum LifecycleState {
    BEFORE_CREATE,
    RESUMED
}
