package com.facebook.react.uimanager;

/** Stand-in for React Native's view manager type (React Native is not served here). */
public abstract class ViewManager {
}
