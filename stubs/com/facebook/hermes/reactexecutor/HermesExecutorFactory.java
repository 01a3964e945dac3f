package com.facebook.hermes.reactexecutor;

import com.facebook.react.bridge.JavaScriptExecutorFactory;

/** Stand-in for the Hermes engine's executor factory of React Native (not served here); it runs nothing. */
public class HermesExecutorFactory implements JavaScriptExecutorFactory {
}
