package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.uimanager.UIImplementationProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for React Native's instance manager builder (React Native is not served here). The chat
 * sets and reads its settings directly, under the short field names it uses.
 */
public class ReactInstanceManagerBuilder {
    /** The React packages. */
    public final List<ReactPackage> a = new ArrayList<>();
    /** The bundle's asset URL. */
    public String b;
    /** The bundle loader. */
    public JSBundleLoader c;
    /** The main module path. */
    public String d;
    /** The application. */
    public Application e;
    /** Whether developer support is on. */
    public boolean f;
    /** The initial lifecycle state. */
    public LifecycleState g;
    /** The UI implementation provider. */
    public UIImplementationProvider h;
    /** The JavaScript executor factory. */
    public JavaScriptExecutorFactory i;
    /** Shakes that open the developer menu. */
    public int j = 1;
    /** Time left in a frame for a non-batched UI operation, in ms. */
    public int k = -1;
}
