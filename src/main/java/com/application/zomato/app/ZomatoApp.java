package com.application.zomato.app;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.analytics3.JumboFacade;
import app.callback3.ApiClient;
import app.callbacks3.TextProvider;
import com.application.zomato.R;
import app.location2.LocationNotifier;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.galvotro.action.GalvotroActionHolder;
import app.navigation.NavigatorImpl;
import io.branch.referral.Branch;

/**
 * The app's Application: the process-wide instance that code without a context of its own reaches
 * through {@link #instance} / {@link #getInstance()}, and the process-wide state that callers read
 * (city ids, saved coordinates, location mode). The start-up work, the location listeners and the
 * order SDK come with the files that need them.
 */
public class ZomatoApp extends Application implements TextProvider {

    /** The running application, set when it is created; null before that. */
    public static ZomatoApp instance;

    /** Id of the city the app works in (tracking properties, suggestion and banner requests). */
    public int cityId;

    /** The city the user picked; LocationManager2 compares it with a newly set city to clear the cart. */
    public int userSelectedCityId;

    /** The city that city-scoped screens (brand page, user search) fall back to without one of their own. */
    public int currentCityId;

    /** The city that collection pages are opened for. */
    public int cityIdForCollection;

    /**
     * A count that several screens read as a city (or user) id: the add-place form, leaderboard,
     * collections, wishlists, find-friends.
     */
    public int pendingCount;

    /** The last saved coordinates of the user; 0 until a location is saved. */
    public double savedLatitude;
    public double savedLongitude;

    /** How the location is known (3: available from the home location, 5: failed, 6: no tracking). */
    public int locationMode;

    /**
     * The app-wide location listener: the app's location fetch reports to it, and screens and the
     * location manager observe it.
     */
    public final LocationNotifier locationListener = new LocationNotifier();

    /** Set once the app-wide start-up work has run in this process (AppContextHolder). */
    public boolean isRunning;

    /** Schedules the analytics data sync an hour from now (Splash calls it at each start). */
    public void schedulePeriodicSync() {
        JumboFacade.enqueueSyncWorker(60 * 60);
    }

    /** The subject of a feedback mail (the feedback page reads it through TextProvider). */
    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.feedback_mail_subject);
    }

    /** The body a feedback mail starts with: the app version and the device, as the support mail gives them. */
    @Override
    public String getDescription() {
        return "App Version  : " + ApiClient.appVersion
                + "\nDevice Info  : " + Build.MANUFACTURER + ", " + Build.BRAND + ", " + Build.MODEL
                + "\nAndroid      : " + Build.VERSION.RELEASE + "\n";
    }

    public static ZomatoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The app's settings store (the file CacheInitializer names), which SharedPrefs' readers expect
        // assigned before use: the launcher reads the signed-in uid from it, the login screen listens to it
        // and the API base URL setting is read from it. The static resource helpers get this context.
        SharedPrefs.prefs = getSharedPreferences("application_settings", MODE_PRIVATE);
        ResourceUtils.context = this;
        // The analytics manager's and the order actions' contexts, which their callers expect assigned (the
        // in-app update helper of every screen's resume, the order tracking page's spacing).
        analytics.AnalyticsManager.getInstance().context = this;
        app.order.actions.OrderActions.appContext = this;
        // The upload manager's context, the uploads' table helper and the upload bar's context, which the draft and upload
        // tasks and the bar that shows an upload's result expect set before they run (the write-review page).
        app.upload.UploadManager.setContext(this);
        app.upload.UploadStatusTracker.dbHelper = new app.upload.UploadDbHelper(this);
        app.zalvorix.ZalvoRixManager.INSTANCE.context = this;
        // The booking flow's context, with which its launcher and its add-booking observers build the summary intent.
        app.global.AppContext.app = this;
        // The upload hub's context, which its profile edit, follow and photo tasks expect assigned before they run.
        app.upload.UploadManager.setContext(this);
        // The response cache, in which the user manager keeps the fetched user (saving expects it opened).
        app.common.main.cache.CacheUtils.setup(this);
        // The booking flow's callbacks (a signed-out user's booking entry reads them); signing in sets them again.
        app.bootstrap.CacheInitializer.initSettings(this);
        // The review kit's link to the app (GarsaRio): its intent factory and its communicator, which its callers
        // read as the app's ReviewNavigator.
        app.data2.ReviewNavigator reviewNavigator = new app.data2.ReviewNavigator(this);
        app.garsario.GarsaRio.reviewIntentFactory = reviewNavigator;
        app.garsario.GarsaRio.garsaRioCommunicator = reviewNavigator;
        // The cache layer's and the UI kit's link to the app (flags, colors, strings, JSON types, tracking).
        d.b.b.a.cache.CacheStore.appCommunicator = app.action2.AppUiHelper.INSTANCE;
        // The payment kit's session, on which the kit's screens (the gold cart, the wallet top-up) build their
        // clients: the app's payments token (fetched when the app comes to the foreground) and its fetcher.
        payments.ui.PaymentsSdk.INSTANCE.setGlobalToken(app.payments.manager.PaymentTokenManager.INSTANCE.getToken());
        payments.ui.PaymentsSdk.INSTANCE.setTokenFetcher(com.zomato.library.paymentskit.utils.PaymentTokenFetcher.INSTANCE);
        // The app's navigation handler, through which the SDK's and the kit's screens open the app's own
        // (setting it also makes the location controller over it); the ordering library's screens (dine-in, the menu)
        // run their click actions (the cart's KYC step among them) through the same handler.
        NavigatorImpl navigator = new NavigatorImpl(this);
        GalvotroActionHolder.INSTANCE.setHandler(navigator);
        app.library.ordering.core.actions.ActionHandlerHolder.setHandler(navigator);
        // The edition screens' link to the app (address picker results, action items).
        EditionSdkInit.initializeEditionSdk(this);
        // The deep-link session that the launcher opens (Branch.sessionBuilder) runs on the app-wide instance.
        Branch.getAutoInstance(this);
        // The app's response cache (CacheStore; logout, for one, clears a cached list before it ends the session).
        app.data2.CacheStore.cacheHelper = new app.data2.ResponseCacheDb(this);
        // The app-wide activity callbacks (session, foreground state, the app-start call whose answer sets the login's
        // country), with what they read: the kit's context (no class here gives its session provider), the analytics'
        // link to the app.
        app.base.commons.kit.CoreKit.init(this, null);
        JumboFacade.setCommunicator(app.data2.AppIdProvider.instance);
        registerActivityLifecycleCallbacks(new app.data2.AppContextHolder());
    }

    /** Sends an app event to the analytics channels it is enabled for. */
    public void logEvent(app.commons.base.analytics.AppsFlyerEvent event) {
        analytics.ZAnalyticEvent.Builder builder = analytics.ZAnalyticEvent.builder();
        builder.eventName = event.getEventName() != null ? event.getEventName() : "";
        if (event.getEventData() != null) {
            builder.eventData.putAll(event.getEventData());
        }
        builder.firebaseEnabled = event.getFirebaseEventEnabled();
        builder.appsFlyerEnabled = event.getAppsFlyerEventEnabled();
        analytics.AnalyticsManager.getInstance().trackEvent(builder.build());
    }
}
