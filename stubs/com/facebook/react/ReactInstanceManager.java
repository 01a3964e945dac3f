package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.uimanager.UIImplementationProvider;

import java.util.List;

/**
 * Stand-in for React Native's instance manager (React Native is not served here). It loads no
 * bundle and runs no JavaScript; the parameters that the chat passes as null are typed Object.
 */
public class ReactInstanceManager {

    public static ReactInstanceManagerBuilder builder() {
        return new ReactInstanceManagerBuilder();
    }

    public ReactInstanceManager(Application application, Activity currentActivity,
            Object defaultHardwareBackBtnHandler, JavaScriptExecutorFactory javaScriptExecutorFactory,
            JSBundleLoader bundleLoader, String jsMainModulePath, List<ReactPackage> packages,
            boolean useDeveloperSupport, Object bridgeIdleDebugListener, LifecycleState initialLifecycleState,
            UIImplementationProvider uiImplementationProvider, Object nativeModuleCallExceptionHandler,
            Object redBoxHandler, boolean lazyViewManagersEnabled, Object devBundleDownloadListener,
            int minNumShakes, int minTimeLeftInFrameForNonBatchedOperationMs, Object jsiModulePackage,
            Object customPackagerCommandHandlers) {
    }
}
