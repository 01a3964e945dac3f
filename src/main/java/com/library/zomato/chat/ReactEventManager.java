package com.library.zomato.chat;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * The chat's native module for events between the React side and the app. Each React context gets
 * its own (see app.chat.ChatReactPackage); it keeps the context it was made for.
 */
public class ReactEventManager implements NativeModule {

    public final ReactApplicationContext reactContext;

    public ReactEventManager(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }
}
