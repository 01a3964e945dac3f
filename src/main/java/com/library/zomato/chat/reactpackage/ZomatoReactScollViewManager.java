/*
 * Makes React Native's scroll view manager hand out ScrollViewWithFling instances instead of plain
 * ReactScrollView ones; every other behaviour is inherited from ReactScrollViewManager unchanged.
 */
package com.library.zomato.chat.reactpackage;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.views.scroll.ReactScrollView;
import com.facebook.react.views.scroll.ReactScrollViewManager;

import app.reactnative.ScrollViewWithFling;

public class ZomatoReactScollViewManager extends ReactScrollViewManager {

    @Override
    public ReactScrollView createViewInstance(ThemedReactContext reactContext) {
        return new ScrollViewWithFling(reactContext);
    }
}
