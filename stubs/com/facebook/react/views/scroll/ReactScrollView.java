package com.facebook.react.views.scroll;

import android.widget.ScrollView;

import com.facebook.react.bridge.ReactContext;

/** Stand-in for React Native's scroll view (React Native is not served here): a plain ScrollView. */
public class ReactScrollView extends ScrollView {

    public ReactScrollView(ReactContext context) {
        super(context);
    }
}
