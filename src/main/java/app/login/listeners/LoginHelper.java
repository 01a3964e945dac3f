/*
 * Shared helper for the login screens: it slides panels in, posts analytics events, builds styled
 * links that open a web page, and completes a login. It holds the activity only through a weak
 * reference, and SlideAnimationListener reads that same reference when a slide ends.
 * onLoginSuccess initialises the ordering SDK, schedules device registration, notifies registered
 * login listeners, refreshes active bars, and then finishes the activity, either opening home or
 * returning to the caller.
 */
package app.login.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.application.zomato.app.ZomatoApp;
import com.application.zomato.app.OrderSdkInit;
import com.application.zomato.tabbed.home.HomeActivity;
import com.library.zomato.ordering.webview.WebViewActivity;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.notifications.workers.AddDeviceWorker;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.zalvorix.ZalvoRixActions;
import app.zalvorix.ZalvoRixManager;
import app.analytics.event.AnalyticsEvent;
import app.analytics3.JumboFacade;
import app.bootstrap.CacheInitializer;
import app.callbacks3.LoginListener;
import app.callbacks3.ReviewListenerHub;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class LoginHelper {
    /**
     * Weak so the helper does not keep a finished activity alive; every reader must handle get()
     * returning null.
     */
    public WeakReference<Activity> activityRef;

    public LoginHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Moves the view from fromY pixels below its laid-out position back to it over 300 ms; for
     * example fromY 500 starts it 500 pixels lower. It is made visible first so the slide is seen.
     */
    public void animateSlideIn(View view, int fromY) {
        view.setVisibility(View.VISIBLE);
        final Animation animation = new TranslateAnimation(0, 0, fromY, 0);
        animation.setDuration(300);
        animation.setInterpolator(new FastOutSlowInInterpolator());
        // When the slide ends, this listener sets the status bar colour through the weak activity
        // reference.
        animation.setAnimationListener(new SlideAnimationListener(this));
        view.startAnimation(animation);
    }

    /**
     * Posts an event that carries only its name; no variables are set.
     */
    public void trackAction(String eventName) {
        final AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = eventName;
        JumboFacade.postEvent(builder.build(), "");
    }

    /**
     * Builds a link span that opens url in the web view activity, using titleRes resolved as the
     * page title, and draws the link in the given colour and font.
     */
    public final ClickableSpan createLinkSpan(final int color, final FontWrapper.Fonts family, final Activity host, final String url, final int titleRes) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                host.startActivity(
                        WebViewActivity.createIntent(host, url, host.getResources().getString(titleRes))
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Default link styling is applied first, then overridden for underline, typeface
                // and colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                host.getApplicationContext();
                ds.setTypeface(FontWrapper.getTypeface(family));
                ds.setColor(color);
            }
        };
    }

    /**
     * launchHome forces opening home; setResult sends RESULT_OK when the activity simply finishes;
     * triggerIdentifier is passed to home as an extra.
     */
    public void onLoginSuccess(
            final boolean launchHome,
            final boolean setResult,
            final String triggerIdentifier
    ) {
        final ZomatoApp app = ZomatoApp.instance;
        OrderSdkInit.initializeOrderSdk(app);
        if (app.getApplicationContext() != null) {
            // Register the device once a network connection is available, retrying with backoff
            final Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            final Constraints constraints = constraintsBuilder.build();
            // Exponential backoff from 30000 ms, so retries wait roughly 30 s, then 60 s, then 120
            // s.
            final OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(AddDeviceWorker.class)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS);
            requestBuilder.setConstraints(constraints);
            final OneTimeWorkRequest workRequest = requestBuilder.build();
            // REPLACE under one unique name cancels any registration still queued from an earlier
            // login, so only this request remains.
            WorkManager.getInstance().enqueueUniqueWork(AddDeviceWorker.UNIQUE_TASK_NAME, ExistingWorkPolicy.REPLACE, workRequest);
        }

        // Each listener is told about the login before the activity finishes.
        for (LoginListener listener : ReviewListenerHub.Companion.getInstance().listeners) {
            listener.userHasLoggedIn();
        }

        if (ZalvoRixActions.hasActiveBars()) {
            ZalvoRixManager.INSTANCE.refreshView();
        }

        final Activity activity = activityRef.get();
        if (activity != null) {
            // Home opens when asked, or when this activity is the task root and finishing it alone
            // would leave the task with no screen.
            if (launchHome || activity.isTaskRoot()) {
                activity.finish();
                // A failure to start home is logged instead of thrown, because the activity is
                // already finishing.
                try {
                    final Intent intent = new Intent(activity, HomeActivity.class);
                    intent.putExtra("trigger_identifier", triggerIdentifier);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ZCrashLogger.logExceptionAsync(e);
                }
            } else {
                // Otherwise settings are initialised and the activity finishes, returning to the
                // screen that started it.
                CacheInitializer.initSettings(activity.getApplicationContext());
                if (setResult) {
                    activity.setResult(Activity.RESULT_OK);
                }
                activity.finish();
            }
        }
    }

    /**
     * Posts an event with the name and the first three variables; the others stay unset.
     */
    public void trackLoginEvent(String eventName, String v1, String v2, String v3) {
        final AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
        builder.eventName = eventName;
        builder.variable1 = v1;
        builder.variable2 = v2;
        builder.variable3 = v3;
        JumboFacade.postEvent(builder.build(), "");
    }
}
