package com.facebook.react.views.scroll;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

/** Stand-in for React Native's scroll view manager (React Native is not served here). */
public class ReactScrollViewManager extends ViewManager {

    public ReactScrollView createViewInstance(ThemedReactContext context) {
        return new ReactScrollView(context);
    }
}
