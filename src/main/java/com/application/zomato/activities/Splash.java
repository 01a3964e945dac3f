/*
 * Runs the launch screen: on API 25 and up it registers five home-screen shortcuts, schedules
 * periodic sync, may queue a device-token refresh, starts a Branch session for deferred deep
 * links, and then routes the user. When AppPrefs.getUid2() is 0 it posts a one-second
 * SplashRunnable and requests login configs; otherwise it opens HomeActivity and finishes. Branch
 * sessions started from onCreate, onStart and onNewIntent all report to branchListener. That
 * listener runs a DeeplinkFetchTask off the main thread, and the task hands any extracted deeplink
 * back to broadcastDeeplink on the main thread.
 */
package com.application.zomato.activities;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.application.zomato.R;
import com.application.zomato.app.ZomatoApp;
import com.application.zomato.app.OrderSdkInit;
import com.application.zomato.login.ZomatoActivity;
import com.application.zomato.tabbed.home.HomeActivity;
import com.zomato.appshortcuts.internal.SetShortcutsAction;
import com.zomato.commons.logging.ZCrashLogger;

import app.map.SearchDeeplinkCache;
import app.analytics2.OrderUtils;
import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.analytics.event.AnalyticsEvent.EventBuilder;
import login.api.LoginApi;
import app.login.auth.LoginConfigCallback;
import app.login.auth.LoginRepository;
import app.callback3.ApiClient;
import app.network.util.NetworkUtils;
import app.perf.TraceRegistry;
import app.resources3.SharedPrefs;
import app.notify.device.NotificationsKit;
import app.notify.device.TokenRefresher;
import app.shortcut.model.ShortcutConfig;
import app.shortcut.model.ShortcutModel;
import app.shortcut.model.ShortcutModel.Companion.Builder;
import app.shortcut.repository.ShortcutRepositoryImpl;
import app.data2.AppUtils;
import app.bootstrap.AppPrefs;
import app.listeners.SplashConfigErrorListener;
import app.listeners.SplashLoginListener;
import app.listeners.SplashRunnable;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import io.branch.referral.BranchError;

public class Splash extends AppCompatActivity {
    /**
     * Set by launchMainScreen before it starts anything, so any later call on the same instance
     * returns without launching a second screen.
     */
    public boolean launchHandled = false;
    /**
     * Assigned only on the uid-0 path, just before the delayed SplashRunnable is posted; on the
     * other path it stays 0.
     */
    public long startTimeMillis;

    /**
     * Stops both the warm and cold start traces because either one may be open. It then opens the
     * login screen with fromSplash set and finishes the splash, so Back does not return to it.
     */
    public static void launchMainScreen(Splash launch){
        if(!launch.launchHandled) {
            launch.launchHandled = true;
            TraceRegistry.INSTANCE.stopTrace("app_warm_start", null);
            TraceRegistry.INSTANCE.stopTrace("app_cold_start", null);
            Intent intent = ZomatoActivity
                    .createIntent(launch, "SplashScreen");
            intent.putExtra("fromSplash",true);
            launch.startActivity(intent);
            launch.finish();
        }
    }

    /**
     * Does nothing for a null or empty deeplink or when there is no application context. Otherwise
     * the link is written to prefs under DEEPLINK_URL_KEY as well as broadcast, so it can still be
     * read from storage after the broadcast has gone out.
     */
    public static void broadcastDeeplink(Splash context, String deeplink) {
        if (!TextUtils.isEmpty(deeplink) && context.getApplicationContext() != null) {
            SharedPrefs.putString2("DEEPLINK_URL_KEY", deeplink);
            Intent intent  = new Intent("deferred-deeplink-local-broadcast");
            intent.putExtra("deeplink_url", deeplink);
            // local broadcast to the app's own receivers
            LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate so the measured span covers the whole activity setup;
        // launchMainScreen stops it.
        TraceRegistry.INSTANCE.startTrace("app_warm_start");
        super.onCreate(savedInstanceState);
        // Dynamic app shortcuts exist only from API 25 (N_MR1), so the whole shortcut setup is
        // skipped on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // home screen app shortcuts
            Builder builder = new Builder(this);
            // Each builder gets an id, a label and a long label from the same string resource, an
            // icon, a priority, a tracking id, a dependency tag and a deeplink.
            String string = getString(R.string.shortcut_id_order);
            builder.setId(string);
            String string2 = getString(R.string.shortcut_label_delivery);
            builder.setLabel(string2);
            string2 = getString(R.string.shortcut_label_delivery);
            builder.setLongLabel(string2);
            builder.setIconResource(R.drawable.ic_shortcut_online_order);
            // The four user-facing shortcuts get priorities 4, 3, 2 and 1 in list order.
            builder.setPriority(4);
            builder.setTrackingID("3dtouch_orderonline");
            builder.addDependencies("order");
            builder.setDeeplink("eatery://home");
            Builder builder2 = new Builder(this);
            string = getString(R.string.shortcut_id_nearby);
            builder2.setId(string);
            string2 = getString(R.string.shortcut_label_go_out_nearby);
            builder2.setLabel(string2);
            string2 = getString(R.string.shortcut_label_go_out_nearby);
            builder2.setLongLabel(string2);
            builder2.setIconResource(R.drawable.ic_shortcut_nearby);
            builder2.setPriority(3);
            builder2.addDependencies("empty");
            builder2.setTrackingID("3dtouch_nearby");
            SearchDeeplinkCache searchDeeplinkCache = SearchDeeplinkCache.INSTANCE;
            // Unlike the other shortcuts, this deeplink is read from SearchDeeplinkCache at
            // runtime rather than fixed in code.
            builder2.setDeeplink(searchDeeplinkCache.getDineoutDeeplink());
            Builder builder3 = new Builder(this);
            string = getString(R.string.shortcut_id_videos);
            builder3.setId(string);
            string2 = getString(R.string.shortcut_label_videos);
            builder3.setLabel(string2);
            string2 = getString(R.string.shortcut_label_videos);
            builder3.setLongLabel(string2);
            builder3.setIconResource(R.drawable.ic_shortcut_video);
            builder3.setPriority(2);
            builder3.addDependencies("video");
            builder3.setTrackingID("3dtouch_videos");
            builder3.setDeeplink("eatery://videos");
            Builder builder4 = new Builder(this);
            string = getString(R.string.shortcut_id_bookmark);
            builder4.setId(string);
            string2 = getString(R.string.shortcut_label_bookmark);
            builder4.setLabel(string2);
            string2 = getString(R.string.shortcut_label_bookmark);
            builder4.setLongLabel(string2);
            builder4.addDependencies("login");
            builder4.setIconResource(R.drawable.ic_shortcut_bookmarks);
            builder4.setPriority(1);
            builder4.setTrackingID("3dtouch_bookmarks");
            builder4.setDeeplink("eatery://bookmark");
            Builder builder5 = new Builder(this);
            // The debug entry uses hardcoded text, has no tracking id, depends on "internal", and
            // gets Integer.MIN_VALUE, the lowest priority possible.
            builder5.setId("debug_drawer");
            builder5.setLabel("Debug Drawer");
            builder5.setLongLabel("Debug Drawer");
            builder5.addDependencies("internal");
            builder5.setIconResource(android.R.drawable.ic_dialog_alert);
            builder5.setPriority(Integer.MIN_VALUE);
            builder5.setDeeplink("zdebug://drawer");
            // The list order is order, nearby, videos, bookmark, debug.
            ArrayList arrayList = CollectionsKt.arrayListOf(new ShortcutModel[]{builder.build(), builder2.build(), builder3.build(), builder4.build(), builder5.build()});
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                ShortcutRepositoryImpl controller = ShortcutConfig.INSTANCE.getRepository();
                // Publishing is skipped when no repository is configured or the system shortcut
                // manager reports rate limiting; otherwise SetShortcutsAction is passed to the
                // repository's newThread.
                if (controller != null && !controller.getShortcutManager().isRateLimitingActive()) {
                    controller.newThread(new SetShortcutsAction(controller, arrayList));
                }
            }
        }
        // Falls back to casting getApplication() when the static app instance has not been set.
        if (ZomatoApp.instance != null) {
            ZomatoApp.instance.schedulePeriodicSync();
        } else {
            ((ZomatoApp) getApplication()).schedulePeriodicSync();
        }
        TokenRefresher tokenRefresher = TokenRefresher.instance;
        NotificationsKit notificationsKit = NotificationsKit.Companion.getInstance();
        Integer num = null;
        // num becomes one day only when the notifications kit exists and has a config; when it
        // stays null the fallback also passes 86400000, so the refresh interval is one day either
        // way.
        if ((notificationsKit != null ? notificationsKit.getConfig() : null) != null) {
            num = 86400000;
        }
        // 86400000 ms is one day
        if (num != null ? tokenRefresher.isRefreshDue(num.intValue()) : tokenRefresher.isRefreshDue(86400000)) {
            NotificationsKit notificationsKit2 = NotificationsKit.Companion.getInstance();
            // A null context is passed when no notifications kit instance is available.
            tokenRefresher.enqueueAddDevice(notificationsKit2 != null ? notificationsKit2.getContext(): null);
        }
        Uri uri = null;
        // Logged-out users also fetch login details, with the result going to SplashLoginListener.
        if (OrderUtils.isLoggedOut()) {
            new LoginRepository().fetchLoginDetails(new SplashLoginListener(this));
        }
        // The session uses the launching intent's data URI, or null when there is no intent;
        // results arrive in branchListener.
        Branch.InitSessionBuilder u = Branch.sessionBuilder(this);
        u.withCallback(branchListener);
        if (getIntent() != null) {
            uri = getIntent().getData();
        }
        u.withData(uri);
        u.init();
        // The delayed runnable and the login-config request are both started here and both hold
        // this activity; neither waits for the other.
        if (AppPrefs.getUid2() == 0) {
            startTimeMillis = System.currentTimeMillis();
            new Handler().postDelayed(new SplashRunnable(this), 1000);
            LoginRepository loginRepository = new LoginRepository();
            SplashConfigErrorListener configListener = new SplashConfigErrorListener(this);
            LoginApi api = loginRepository.getLoginService();
            Map<String, String> versionMap = NetworkUtils.getVersionMap();
            api.getLoginConfigs(versionMap).enqueue(new LoginConfigCallback(configListener));
        } else {
            // A non-zero uid skips login entirely. finish() does not return, so the language
            // analytics below still run on both paths.
            OrderSdkInit.initializeOrderSdk(ZomatoApp.instance);
            Intent mainIntent = new Intent(this, HomeActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(mainIntent);
            finish();
        }
        // Uses the default locale's tag. If that is empty, it falls back to the first configured
        // locale on API 24 and up, or to Locale.toString() on older versions.
        String languageCode = Locale.getDefault().toLanguageTag();
        if (TextUtils.isEmpty(languageCode)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Resources resources = getResources();
                Configuration configuration = resources.getConfiguration();
                LocaleList locales = configuration.getLocales();
                if (locales.size() > 0) {
                    languageCode = locales.get(0).toLanguageTag();
                }
            } else {
                languageCode = Locale.getDefault().toString();
            }
        }

        String keyboardCode = "";
        Object systemService = getSystemService("input_method");
        InputMethodSubtype currentInputMethodSubtype;
        String locale;
        // keyboardCode stays "" unless the service is an InputMethodManager whose current subtype
        // exists and has a non-null locale.
        if (systemService != null && (systemService instanceof InputMethodManager) && (currentInputMethodSubtype = ((InputMethodManager) systemService).getCurrentInputMethodSubtype()) != null && (locale = currentInputMethodSubtype.getLocale()) != null) {
            keyboardCode = locale;
        }

        String layoutDirection = "";
        if (getResources() != null && getResources().getConfiguration() != null) {
            // Stored as the numeric layout direction, for example "0" for left-to-right or "1" for
            // right-to-left.
            layoutDirection = String.valueOf(getResources().getConfiguration().getLayoutDirection());
        }

        String languageFirebase = "PhoneCurrentLanguage";
        if (!TextUtils.isEmpty(languageFirebase)) {
            // variable1 to variable3 carry language, keyboard locale and layout direction, in that
            // order.
            EventBuilder newBuilder = AnalyticsEvent.newBuilder();
            newBuilder.variable1 = languageCode;
            newBuilder.variable2 = keyboardCode;
            newBuilder.variable3 = layoutDirection;
            newBuilder.eventName = languageFirebase;
            JumboFacade.postEvent(newBuilder.build(), "");
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets later getIntent() calls, such as the one in onStart,
        // see the new data.
        setIntent(intent);
        Branch.InitSessionBuilder u = Branch.sessionBuilder(this);
        u.withCallback(branchListener);
        // Re-initialises only for intents delivered here, not for the calls in onCreate and
        // onStart.
        u.reInit();
    }

    @Override
    public void onStart() {
        // Runs on every start, including returns to the activity, and starts a session for the
        // current intent's data.
        super.onStart();
        Branch.InitSessionBuilder u = Branch.sessionBuilder(this);
        u.withCallback(branchListener);
        u.withData(getIntent() != null ? getIntent().getData() : null);
        u.init();
    }

    /**
     * As an instance-field initializer it is assigned during construction, before onCreate, so it
     * is non-null when the session builders use it.
     */
    public Branch.BranchReferralInitListener branchListener = new Branch.BranchReferralInitListener() {
        @Override
        public void onInitFinished(JSONObject jsonObject, BranchError branchError) {
            // Uses the shared thread-pool executor, so JSON parsing and analytics sends stay off
            // the main thread and may overlap with other tasks.
            new DeeplinkFetchTask(jsonObject, branchError)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    };

    /**
     * An inner, non-static class, so onPostExecute can reach the enclosing Splash.this.
     */
    public class DeeplinkFetchTask extends AsyncTask<String, Void, String> {
        public JSONObject params;
        public BranchError branchError;

        public DeeplinkFetchTask(JSONObject params, BranchError branchError) {
            this.params = params;
            this.branchError = branchError;
        }

        @Override
        public String doInBackground(String... strings) {
            // Stays null unless a usable link is found; a null result makes broadcastDeeplink do
            // nothing.
            String deeplink = null;
            try {
                // A successful result first logs the key name, the URL (empty strings when absent)
                // and the full params.
                if (branchError == null && params != null) {
                    EventBuilder newBuilder = AnalyticsEvent.newBuilder();
                    newBuilder.eventName = "branch_deeplink_received";
                    newBuilder.variable1 = params.has("jumbo_key_name") ?
                            params.getString("jumbo_key_name") : "";
                    newBuilder.variable2 = params.has("deeplink_url") ?
                            params.getString("deeplink_url") : "";
                    newBuilder.variable6 = params.toString();
                    newBuilder.send();
                    if (params.has("deeplink_url")) {
                        String url = params.getString("deeplink_url");
                        // A deeplink is produced only when +match_guaranteed is present. For
                        // example, params holding only deeplink_url log an event but return null.
                        if (params.has("+match_guaranteed")) {
                            boolean match_guaranteed = params.getBoolean("+match_guaranteed");
                            // these links are dropped when the match is not guaranteed
                            if (ApiClient.initialized && !match_guaranteed && (url.contains("eatery.example/u_wv") || url.contains("www.eatery.example%2Fu_wv"))) {
                                newBuilder = AnalyticsEvent.newBuilder();
                                newBuilder.eventName = "branch_deeplink_received";
                                newBuilder.variable1 = "Rejected due to no match guaranteed";
                                newBuilder.variable2 = params.toString();
                                newBuilder.send();

                            } else {
                                // Any link allowed through, guaranteed or not, is passed to
                                // appendMatchGuaranteed together with the flag.
                                deeplink = AppUtils.appendMatchGuaranteed(url, match_guaranteed);
                            }
                        }
                    }
                } else if (branchError != null) {
                    EventBuilder newBuilder = AnalyticsEvent.newBuilder();
                    newBuilder.eventName = "branch_deeplink_error";
                    newBuilder.variable1 = branchError.getMessage();
                    newBuilder.variable2 = String.valueOf(branchError.getErrorCode());
                    newBuilder.send();
                }
            } catch (JSONException e) {
                // Catches getString or getBoolean failing on a value of the wrong type. Since
                // deeplink is assigned only in the last step, it is still null here.
                ZCrashLogger.logExceptionAsync(e);
            }
            return deeplink;
        }

        @Override
        public void onPostExecute(String deeplink) {
            // onPostExecute runs on the main thread, so the prefs write and local broadcast happen
            // there.
            broadcastDeeplink(Splash.this, deeplink);
        }
    }
}
