package com.appsflyer;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the AppsFlyer attribution SDK's client (not served by any registry here): it keeps the
 * customer user id, the uninstall token and whether tracking was started, in memory, and sends nothing.
 * Only the members that the app calls.
 */
public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String customerUserId;
    private String uninstallToken;
    private boolean tracking;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    /** Keeps the push token that the SDK would use to measure uninstalls. */
    public void updateServerUninstallToken(Context context, String token) {
        uninstallToken = token;
    }

    /** Marks tracking as started; no conversion data ever arrives. */
    public void startTracking(Application application) {
        tracking = true;
    }
}
