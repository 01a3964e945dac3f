package com.facebook.react.jscexecutor;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

/** Stand-in for React Native's JavaScriptCore executor factory (React Native is not served here); it runs nothing. */
public class JSCExecutorFactory implements JavaScriptExecutorFactory {

    public JSCExecutorFactory(String appName, String deviceName) {
    }
}
