package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * Stand-in for React Native's root view (React Native is not served here). No JavaScript runs, so
 * the view stays an empty frame; it only keeps the app properties that the chat passes to it.
 */
public class ReactRootView extends FrameLayout {

    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    /** Keeps the initial properties; the instance manager starts nothing, so nothing is drawn. */
    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName,
            Bundle initialProperties) {
        this.appProperties = initialProperties;
    }

    public Bundle getAppProperties() {
        return appProperties;
    }

    public void setAppProperties(Bundle appProperties) {
        this.appProperties = appProperties;
    }
}
