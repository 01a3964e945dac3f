package com.facebook.react.uimanager;

/** Stand-in for React Native's UI implementation provider (React Native is not served here); it provides nothing. */
public class UIImplementationProvider {
}
