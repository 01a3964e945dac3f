package com.facebook.react.bridge;

/** Stand-in for React Native's JavaScript executor factory (React Native is not served here); it makes no executor. */
public interface JavaScriptExecutorFactory {
}
