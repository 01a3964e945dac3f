/*
 * Runs the React Native chat screen inside the app. init registers the Okra font, builds a fresh
 * singleton from the application context, which must implement Host, and calls start. start
 * creates the static ReactRootView and a builder with the chat packages and a Hermes executor.
 * configure then chooses the JS bundle from SharedPrefs, builds the ReactInstanceManager, and
 * starts "NativeChatUser" with props from Host and ChatPrefs. getRootView rebuilds the shared view
 * on demand, and clearCache drops it together with the stored chat keys.
 */
package app.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;

import app.resources3.SharedPrefs;
import app.ui.util.CommonUtils;
import app.utils.ActivityUtils;

import androidx.core.content.res.ResourcesCompat;

import com.facebook.hermes.reactexecutor.HermesExecutorFactory;
import com.facebook.infer.annotation.Assertions;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactInstanceManagerBuilder;
import com.facebook.react.ReactPackage;
import com.facebook.react.ReactRootView;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.jscexecutor.JSCExecutorFactory;
import com.facebook.react.modules.systeminfo.AndroidInfoHelpers;
import com.facebook.react.uimanager.UIImplementationProvider;
import com.facebook.react.views.text.ReactFontManager;
import com.facebook.soloader.SoLoader;
import com.zomato.commons.logging.ZCrashLogger;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class ChatReactManager {

    public static ChatReactManager instance;
    /**
     * This view is static and shared by every manager. init refuses to run while it is set,
     * getRootView rebuilds it when null, clearCache drops it, and start resets it after a failure.
     */
    public static ReactRootView rootView;
    public ReactInstanceManager reactInstanceManager;
    public Context context;

    public Application application;

    /**
     * Only init sets this field, from the application context. configure reads the app version and
     * type from it, so start without a host fails and leaves rootView null.
     */
    public Host host;

    public ReactInstanceManagerBuilder reactInstanceManagerBuilder;

    public interface Host {
        int getAppVersion();

        String getAppType();

        int getChatState();

        void onMessage(String message);

        void attachActivity(Activity activity);
    }

    /**
     * Returns false without doing anything when rootView already exists. It also returns false
     * when the application context is not a Host. True means start ran, but start swallows its own
     * errors, so rootView may still be null.
     */
    public static boolean init(Application application) {
        if (rootView == null) {
            // Clearing instance makes getInstance below build a new manager, for example on the
            // first init after clearCache.
            instance = null;
            Context applicationContext = application.getApplicationContext();
            ReactFontManager fontManager = ReactFontManager.getInstance();
            Typeface typeface = ResourcesCompat.getFont(applicationContext, ChatFontIds.okra);

            if (typeface != null) {
                // When getFont gives null, no Okra entry is stored.
                fontManager.b.put("Okra", typeface);
            }

            ChatInitParams params = new ChatInitParams();
            params.context = application.getApplicationContext();
            params.application = application;
            ChatReactManager manager = ChatReactManager.getInstance();
            manager.application = params.application;
            Context context = params.context;
            manager.context = context;
            boolean initialized = false;
            // The application context has to provide the host callbacks
            if (context instanceof Host) {
                manager.host = (Host) context;
                manager.start();
                initialized = true;
            }
            return initialized;
        } else {
            return false;
        }
    }

    public static ChatReactManager getInstance() {
        if (instance == null) {
            instance = new ChatReactManager();
        }

        return instance;
    }

    /**
     * Drops the shared view and the chat keys, so the next build falls back to version "2.0.0" and
     * the bundled assets. The ota_chat_* keys stay, so configure can promote that bundle again.
     */
    public void clearCache() {
        rootView = null;
        SharedPrefs.remove("chat_bundle_path");
        SharedPrefs.remove("chat_client");
        SharedPrefs.remove("chat_url");
        SharedPrefs.remove("chat_update_required");
        SharedPrefs.remove("chat_version");
        SharedPrefs.remove("chat_header");
        SharedPrefs.remove("chat_access_token");
    }

    public Bundle getLaunchOptions() {
        ReactRootView rootView = getRootView();

        // getAppProperties holds the props given to startReactApplication. When no view can be
        // built, an empty Bundle is returned instead of null.
        if (rootView != null && rootView.getAppProperties() != null) {
            return rootView.getAppProperties();
        } else {
            return new Bundle();
        }
    }

    public ReactRootView getRootView() {
        if (rootView != null) {
            return rootView;
        } else {
            // start needs context, application and host already set on this manager. If start
            // fails, rootView stays null and null is returned.
            start();
        }

        return rootView;
    }

    public void start() {
        try {
            rootView = new ReactRootView(this.context);
            ReactInstanceManagerBuilder builder = ReactInstanceManager.builder();
            builder.e = this.application;
            builder.d = "index.android";
            // configure passes this list to ReactInstanceManager as reactPackages. The local
            // ChatReactPackage contributes ReactEventManager.
            builder.a.add(new app.reactnative.ChatReactPackage());
            builder.a.add(new x4.b.d_2());
            builder.a.add(new d.m.a.c());
            builder.a.add(new ChatReactPackage());
            SharedPrefs.getBoolean("chat_debug_enabled", false);
            builder.f = false;
            // configure tries to load jscexecutor only when builder.i is null, so with this
            // factory set the JSC path is skipped.
            builder.i = new HermesExecutorFactory();
            builder.g = LifecycleState.BEFORE_CREATE;
            this.reactInstanceManagerBuilder = builder;
            // configure calls startReactApplication on the static rootView, so the view must be
            // created above before this call.
            configure(builder);
        } catch (Exception | Error e) {
            rootView = null;
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    public final void configure(ReactInstanceManagerBuilder builder) {
        String currentVersion = ChatPrefs.getChatVersion();
        // ota_chat_version defaults to the current version, so when no ota entry exists the
        // comparison is between two equal strings.
        String otaChatVersion = SharedPrefs.getString("ota_chat_version", ChatPrefs.getChatVersion());

        // A newer downloaded bundle becomes the active one; older bundle files are deleted
        if (ActivityUtils.compareVersions(otaChatVersion, currentVersion) == 1) {
            // The promoted version is stored first, so the later getChatVersion reads and the
            // chat_version prop all see it.
            SharedPrefs.putString("chat_version", otaChatVersion);
            SharedPrefs.putString("chat_bundle_path", SharedPrefs.getString("ota_chat_bundle_path", ""));
            String bundlePath = SharedPrefs.getString("ota_chat_bundle_path", "");
            File activeBundleFile = new File(bundlePath);
            File dir = activeBundleFile.getParentFile();

            // The filter spares only the file whose absolute path equals the ota path string, so
            // the promoted bundle survives the delete loop.
            FileFilter fileFilter = new BundleFileFilter(this, bundlePath);

            if (dir.isDirectory()) {
                for (File bundleFile : dir.listFiles(fileFilter)) {
                    bundleFile.delete();
                }
            }
        }

        String savedBundlePath = SharedPrefs.getString("chat_bundle_path", "");
        String chatVersion = ChatPrefs.getChatVersion();
        boolean shouldUseAssets = true;

        try {
            if (ActivityUtils.compareVersions(chatVersion, "2.0.0") == 1 && new File(savedBundlePath).exists()) {
                shouldUseAssets = false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (!shouldUseAssets) {
            // Each branch sets one of builder.b and builder.c and nulls the other, which is the
            // form the loader choice below reads.
            if (savedBundlePath.startsWith("assets://")) {
                builder.b = savedBundlePath;
                builder.c = null;
            } else {
                builder.c = JSBundleLoader.createFileLoader(savedBundlePath);
                builder.b = null;
            }
        } else {
            savedBundlePath = "assets://android.jsbundle";
            builder.b = savedBundlePath;
            builder.c = null;
        }

        // A failed assertion throws, and start's catch turns that into a null rootView.
        Assertions.assertNotNull(builder.e, "Application property has not been set with this builder");
        if (builder.g == LifecycleState.RESUMED) {
            Assertions.assertNotNull(null, "Activity needs to be set if initial lifecycle state is resumed");
        }

        boolean valid = builder.f || builder.b != null || builder.c != null;
        Assertions.assertCondition(valid, "JS Bundle File or Asset URL has to be provided when dev support is disabled");
        valid = builder.d != null || builder.b != null || builder.c != null;
        Assertions.assertCondition(valid, "Either MainModulePath or JS Bundle File needs to be provided");
        if (builder.h == null) {
            builder.h = new UIImplementationProvider();
        }

        String appName = builder.e.getPackageName();
        String deviceName = AndroidInfoHelpers.getFriendlyDeviceName();
        Application application = builder.e;
        JavaScriptExecutorFactory jsExecutorFactory = builder.i;

        // With no factory set, this tries a JSC executor. If the jscexecutor native library cannot
        // be loaded, it uses Hermes instead.
        if (jsExecutorFactory == null) {
            try {
                SoLoader.loadLibrary("jscexecutor");
                jsExecutorFactory = new JSCExecutorFactory(appName, deviceName);
            } catch (UnsatisfiedLinkError e) {
                jsExecutorFactory = new HermesExecutorFactory();
            }
        }

        JSBundleLoader bundleLoader;
        // An asset loader is built from builder.b only when builder.c is null. Otherwise the file
        // loader set above is used as it is.
        if (builder.c == null && builder.b != null) {
            bundleLoader = JSBundleLoader.createAssetLoader(builder.e,
                    builder.b,
                    false);
        } else {
            bundleLoader = builder.c;
        }

        String jsMainModulePath = builder.d;
        List<ReactPackage> reactPackages = builder.a;
        boolean useDeveloperSupport = builder.f;
        LifecycleState lifecycleState2 = builder.g;
        Assertions.assertNotNull(lifecycleState2, "Initial lifecycle state was not set");
        UIImplementationProvider redBoxHandler = builder.h;
        int minNumShakes = builder.j;
        int minTimeLeftInFrameForNonBatchedOperationMs = builder.k;
        this.reactInstanceManager = new ReactInstanceManager(application,
                null,
                null,
                jsExecutorFactory,
                bundleLoader,
                jsMainModulePath,
                reactPackages,
                useDeveloperSupport,
                null,
                lifecycleState2,
                redBoxHandler,
                null,
                null,
                false,
                null,
                minNumShakes,
                minTimeLeftInFrameForNonBatchedOperationMs,
                null,
                null);
        // foreground 0 and app_state 1 are fixed. app_version and app_type come from host.
        // chat_version is read again, after any promotion above.
        Bundle props = CommonUtils.createIntBundle("foreground", 0);
        props.putInt("app_version", this.host.getAppVersion());
        props.putString("app_type", this.host.getAppType());
        props.putString("chat_version", ChatPrefs.getChatVersion());
        props.putInt("app_state", 1);

        // The token is added only when non-empty, so without a stored token the key is absent
        // rather than empty.
        if (!TextUtils.isEmpty(ChatPrefs.getAccessToken())) {
            props.putString("chat_access_token", ChatPrefs.getAccessToken());
        }
        rootView.startReactApplication(this.reactInstanceManager, "NativeChatUser", props);
    }
}
