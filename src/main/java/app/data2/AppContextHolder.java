/*
 * Tracks when the app enters and leaves the foreground, using the Android activity lifecycle
 * callbacks. Started and stopped callbacks keep activityCount, and a count of zero marks a move to
 * or from the background. The created callback combines that count with sessionStarted to run
 * launch work once per session. Resumed and paused callbacks keep the weak current-activity
 * reference and forward to LifecycleDispatcher.delegate, creating the delegate again if it is
 * missing. The pendingForeground flag, shared by the created and started callbacks, decides
 * whether a foreground entry is reported as a launch.
 */
package app.data2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.application.zomato.app.ZomatoApp;
import com.appsflyer.AppsFlyerLib;
import com.facebook.react.ReactRootView;

import analytics.CleverTapManager;
import app.concurrent.ExecutorPools;
import app.lifecycle.LifecycleDispatcher;
import app.lifecycle.LifecycleListener;
import app.resources3.SharedPrefs;
import app.payments.manager.PaymentTokenManager;
import app.analytics3.JumboFacade;
import app.analytics.config.JumboPrefs;
import app.analytics.event.AnalyticsEvent;
import app.chat.ChatReactManager;
import app.analytics2.AnalyticsEvents;
import app.analytics2.AnalyticsEvents2;
import app.blocker.AppBlockerLifecycle;
import app.blocker.AppStartRepository;

import app.ui.util2.r0;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class AppContextHolder implements Application.ActivityLifecycleCallbacks {

    /**
     * Static weak reference to the last resumed activity, so holding it does not keep that
     * activity alive. It is null before the first resume and cleared on every pause.
     */
    public static WeakReference<Context> currentContext;

    /**
     * Set by the first creation of a session and reset only in onActivityDestroyed when no
     * activities are counted, so later activity creations skip the launch work.
     */
    public boolean sessionStarted = false;
    /**
     * Number of started but not yet stopped activities, incremented after the foreground check in
     * onActivityStarted and decremented before the background check in onActivityStopped.
     */
    public int activityCount = 0;
    /**
     * Cold start: created sets this false and tracks launch location as true, then the first start
     * only sets it back to true. Each later return from the background tracks launch location as
     * false.
     */
    public boolean pendingForeground = true;

    /**
     * Returns null both when no activity has been resumed and when the reference was cleared or
     * collected.
     */
    public static Context getCurrentContext() {
        return currentContext == null ? null : currentContext.get();
    }

    @Override
    public void onActivityCreated(final Activity activity, Bundle bundle) {
        // The application-wide isRunning flag limits the remote configuration fetch to the first
        // activity creation in the process.
        if (!ZomatoApp.instance.isRunning) {
            RemoteConfigHelper.Companion.getRemoteConfiguration();
            ZomatoApp.instance.isRunning = true;
        }
        // activityCount is still zero while the first activity is being created, because the count
        // only rises in onActivityStarted, which runs after creation.
        if (activityCount == 0 && !sessionStarted) {
            sessionStarted = true;
            LifecycleListener lifecycleListener = new AppBlockerLifecycle(new AppStartRepository());
            // Installs the delegate that the paused, resumed and destroyed callbacks forward to.
            LifecycleDispatcher.delegate = lifecycleListener;
            lifecycleListener.onActivityCreated(activity);

            CleverTapManager.instance.pushEvent(AnalyticsEvents.createEvent("App_Opened"));

            JumboFacade.trackAppOpened("home_screen", SharedPrefs.getInt("app_runs", 0));

            AnalyticsEvent.Builder accessibilityEvent = AnalyticsEvent.newBuilder();
            accessibilityEvent.eventName = "phone_accessibility_settings";
            accessibilityEvent.variable1 = String.valueOf(r0.y2(activity) ? 1 : 0);
            accessibilityEvent.variable2 = String.valueOf(r0.f1(activity));
            accessibilityEvent.send();

            AnalyticsEvents2.trackAppLaunchLocation(true);
            pendingForeground = false;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Dispatch app_terminated event when there are no more activities
        if (activityCount == 0) {
            // Clearing the flag lets the next activity created at zero count run the launch work
            // again.
            sessionStarted = false;
            JumboFacade.trackUserAction("app_terminated", "home_screen", "", "", "button_tap");
            JumboFacade.enqueueSyncWorker(0);

            JumboFacade.enqueueSyncWorker(0);

            // Call listener on activity destroyed
            LifecycleListener lifecycleListener = LifecycleDispatcher.delegate;
            if (lifecycleListener != null) {
                lifecycleListener.onDestroyed(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // unset context when an activity is paused
        currentContext.clear();
        // Call listener on activity paused
        LifecycleListener lifecycleListener = LifecycleDispatcher.delegate;
        if (lifecycleListener != null) {
            lifecycleListener.onPaused(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Between a pause and the next resume, getCurrentContext returns null.
        currentContext = new WeakReference<Context>(activity);
        // The delegate can be missing if no session-starting creation has run, so resume creates
        // it before forwarding.
        if (LifecycleDispatcher.delegate == null) {
            LifecycleDispatcher.delegate = new AppBlockerLifecycle(new AppStartRepository());
        }
        // Call listener on activity resumed
        LifecycleListener lifecycleListener = LifecycleDispatcher.delegate;
        if (lifecycleListener != null) {
            lifecycleListener.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Checked before the increment below, so only the first started activity after the
        // background counts as a foreground entry.
        if (activityCount == 0) {
            JumboFacade.trackUserAction("app_entered_foreground", "home_screen", "", "", "button_tap");
            // The pause time defaults to 0, so the first start in a fresh install always begins a
            // new session.
            long prev = JumboPrefs.getInstance().getPreferences().getLong("PREFS_LAST_PAUSE_TIME", 0);
            // 30 * 60 * 1000 = 1,800,000 ms. A new session id is created only after more than 30
            // minutes in the background.
            if ((System.currentTimeMillis() - prev) > (30 * 60 * 1000)) {
                // The session id is the random UUID text followed directly by the current epoch
                // seconds, with no separator.
                String session = UUID.randomUUID() + Long.toString(System.currentTimeMillis() / 1000);
                JumboPrefs.getInstance().getPreferences().edit()
                        .putString("session_id", session)
                        .apply();
                JumboFacade.trackUserAction("session_start", "home_screen", "", "", "button_tap");
                AsyncTask.execute(new AppRunCounter());

                // Register worker for analytics sync at 60 mins interval
                JumboFacade.enqueueSyncWorker(60 * 60);
            }

            // Pushes app_state 1 into the chat launch options and reapplies them as the root
            // view's properties, so the React side learns the app is in the foreground.
            if (ChatReactManager.rootView != null) {
                Bundle launchOptions = ChatReactManager.getInstance().getLaunchOptions();
                launchOptions.putInt("app_state", 1);
                com.facebook.react.ReactRootView mReactRootView = ChatReactManager.getInstance().getRootView();
                if (mReactRootView != null) {
                    mReactRootView.setAppProperties(launchOptions);
                }
            }

            if (pendingForeground) {
                AnalyticsEvents2.trackAppLaunchLocation(false);
            } else {
                pendingForeground = true;
            }

            // set Uid prior to instantiating AppsFlyer
            AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(SharedPrefs.getUid()));
            AppsFlyerLib.getInstance().startTracking(ZomatoApp.instance);

            // The payment token fetch runs on the init executor pool, not on the main thread that
            // delivers lifecycle callbacks.
            ExecutorPools.initExecutor.execute(PaymentTokenManager.INSTANCE::fetchToken);
        }
        activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Decremented before the check, so the stop of the last visible activity brings the count
        // to zero.
        activityCount--;
        if (activityCount == 0) {
            JumboFacade.trackUserAction("suspended_to_background", "home_screen", "", "", "button_tap");
            // This timestamp is what onActivityStarted compares against the 30-minute session
            // window.
            JumboPrefs.saveLastPauseTime(System.currentTimeMillis());
            if (ChatReactManager.rootView != null) {
                Bundle mylaunchOptions = ChatReactManager.getInstance().getLaunchOptions();
                // State 0 tells the chat React view that the app is now in the background.
                mylaunchOptions.putInt("app_state", 0);
                com.facebook.react.ReactRootView mReactRootView = ChatReactManager.getInstance().getRootView();
                if (mReactRootView != null) {
                    mReactRootView.setAppProperties(mylaunchOptions);
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // do nothing
    }

}
