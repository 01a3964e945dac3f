/*
 * Logs each lifecycle transition of the activity to ZCrashLogger, tags crash reports with the
 * activity's short class name, and tracks the outcome of the flexible in-app update request. For
 * activities that implement Refreshable, onCreate registers a login listener whose only job is to
 * raise a flag. The next onResume consumes that flag and calls refresh, and onDestroy unregisters
 * the listener. Each resume also gives InAppUpdateHelperImpl this activity and its snack bar
 * choice. An optional keyboard listener sits on the decor view's layout observer and is removed in
 * onStop or when null is passed.
 */
package com.zomato.ui.android.baseClasses;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.sushilib.organisms.stacks.page.SushiPullCollapsibleActivity;

import app.resources3.Callback;
import app.callbacks3.LoginListener;
import app.callbacks3.LoginObserver;
import app.callbacks3.Refreshable;
import app.nav.Dismissable;
import app.base.ui.kit.tracking.AnalyticsTracker;

import java.lang.ref.WeakReference;

public class BaseAppCompactActivity extends SushiPullCollapsibleActivity {

    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String IS_BOTTOM_SHEET_MODE = "IS_BOTTOM_SHEET_MODE";
    /**
     * Event names passed to AnalyticsTracker by onActivityResult, one for each of the three result
     * codes it handles for REQUEST_CODE_FLEXIBLE_UPDATE.
     */
    public static final String IN_APP_UPDATE_RESULT_OK = "RESULT_OK";
    public static final String IN_APP_UPDATE_RESULT_CANCELED = "RESULT_CANCELED";
    public static final String RESULT_IN_APP_UPDATE_FAILED = "RESULT_IN_APP_UPDATE_FAILED";

    /**
     * Created only in onCreate for Refreshable activities and registered with LoginObserver;
     * onDestroy unregisters it and sets it back to null.
     */
    public LoginListener userLoggedInCallBack;
    /**
     * Raised by the login callback and cleared by the next onResume, which then calls refresh.
     */
    public boolean userLoggedInFlag;

    public static final int REQUEST_CODE_FLEXIBLE_UPDATE = 17363;

    public boolean notShownYet = true;
    /**
     * The keyboard listener currently attached to the decor view's ViewTreeObserver, or null when
     * none is attached.
     */
    public ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;

    /**
     * Detaches the keyboard listener and nulls the field whenever one was set, even if the decor
     * view is null, so a second call does nothing.
     */
    private void removeGlobalLayoutListener() {
        if (onGlobalLayoutListener != null) {
            final View decorView = getWindow().getDecorView();
            if (decorView != null) {
                ViewTreeObserver obs = decorView.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
            onGlobalLayoutListener = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only results for the flexible update request are tracked; other request codes, and
        // result codes other than the three below, are ignored.
        if (requestCode == REQUEST_CODE_FLEXIBLE_UPDATE) {
            switch (resultCode) {
                case RESULT_OK:
                    AnalyticsTracker.track(IN_APP_UPDATE_RESULT_OK);
                    break;
                case RESULT_CANCELED:
                    AnalyticsTracker.track(IN_APP_UPDATE_RESULT_CANCELED);
                    break;
                // A result code of 1 is recorded as the failed-update event.
                case 1:
                    AnalyticsTracker.track(RESULT_IN_APP_UPDATE_FAILED);
                    break;
            }
        }
    }

    @Override
    @Deprecated
    public void onBackPressed() {
        // Back is consumed with no action when this activity implements Dismissable and its
        // isDismissible() returns true; otherwise normal back handling runs.
        final boolean interrupts = (this instanceof Dismissable) && ((Dismissable) this).isDismissible();
        if (interrupts) {
            return;
        }
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            // the exception is logged instead of crashing the app
            ZCrashLogger.logExceptionAsync(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        // Only Refreshable activities get a login listener; the callback just raises the flag, and
        // the refresh itself waits until onResume.
        if (this instanceof Refreshable) {
            userLoggedInCallBack = new LoginListener() {
                @Override
                public void userHasLoggedIn() {
                    userLoggedInFlag = true;
                }
            };
            LoginObserver.register(userLoggedInCallBack);
        }
        
        // The crash report's activity key is set only when the short class name has text, so an
        // empty name leaves the previous value in place.
        String activityName = getComponentName().getShortClassName();
        if (ZCrashLogger.hasText(activityName)) {
            FirebaseCrashlytics.getInstance().setCustomKey("activity", activityName);
        }

        ZCrashLogger.logUiEvent(getComponentName().getShortClassName(), ZCrashLogger.UI_TYPE.ACTIVITY,
                ZCrashLogger.UI_EVENT_TYPE.CREATED);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so LoginObserver keeps no listener that belongs to a
        // destroyed activity.
        if (userLoggedInCallBack != null) {
            LoginObserver.unregister(userLoggedInCallBack);
            userLoggedInCallBack = null;
        }
        ZCrashLogger.logUiEvent(getComponentName().getShortClassName(), ZCrashLogger.UI_TYPE.ACTIVITY,
                ZCrashLogger.UI_EVENT_TYPE.DESTROYED);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        ZCrashLogger.logUiEvent(getComponentName().getShortClassName(), ZCrashLogger.UI_TYPE.ACTIVITY,
                ZCrashLogger.UI_EVENT_TYPE.PAUSED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the listener built for Refreshable activities raises this flag, and the cast relies
        // on that. Clearing the flag first means one login produces one refresh.
        if (userLoggedInFlag) {
            userLoggedInFlag = false;
            ((Refreshable) this).refresh();
        }

        ZCrashLogger.logUiEvent(getComponentName().getShortClassName(), ZCrashLogger.UI_TYPE.ACTIVITY,
                ZCrashLogger.UI_EVENT_TYPE.RESUMED);

        // On every resume the update helper is pointed at this activity through a WeakReference,
        // so the helper does not keep a finished activity reachable. This activity's
        // shouldShowInAppSnackBar result is copied into the helper's enabled flag.
        getLifecycle().addObserver(InAppUpdateHelperImpl.INSTANCE);
        InAppUpdateHelperImpl.activityRef = new WeakReference<>(this);
        InAppUpdateHelperImpl.enabled = shouldShowInAppSnackBar();
    }

    @Override
    public void onStart() {
        super.onStart();
        ZCrashLogger.logUiEvent(getComponentName().getShortClassName(), ZCrashLogger.UI_TYPE.ACTIVITY,
                ZCrashLogger.UI_EVENT_TYPE.STARTED);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The keyboard listener is dropped on stop; a screen that needs it after coming back must
        // call setKeyboardListener again.
        removeGlobalLayoutListener();
        ZCrashLogger.logUiEvent(getComponentName().getShortClassName(), ZCrashLogger.UI_TYPE.ACTIVITY,
                ZCrashLogger.UI_EVENT_TYPE.STOPPED);
    }

    /**
     * Passing null detaches the current listener. Otherwise a new listener is attached that runs
     * on every layout pass and calls onShow or onHide, so the same callback can fire many times in
     * a row.
     */
    public void setKeyboardListener(final Callback callback) {
        if (callback == null) {
            removeGlobalLayoutListener();
            return;
        }

        final View decorView = getWindow().getDecorView();
        if (decorView == null) return;

        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // Example: a 2000 px display with a 1200 px visible frame gives 800, above the 300
                // px threshold, so onShow runs; a 1900 px frame gives 100, so onHide runs.
                int heightDiff = decorView.getContext().getResources().getDisplayMetrics().heightPixels - (r.height());

                if (heightDiff > decorView.getContext().getResources().getDisplayMetrics().heightPixels * 0.15) { // if more than 15% of the screen, its probably a keyboard.
                    callback.onShow();
                } else {
                    callback.onHide();
                }
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    /**
     * Overridable; the base returns the window's content container id.
     */
    public int getContainerIdForZalvoRix() {
        return android.R.id.content;
    }

    /**
     * Read on every resume into InAppUpdateHelperImpl.enabled; a subclass returns false to opt
     * out.
     */
    public boolean shouldShowInAppSnackBar() {
        return true;
    }
}
